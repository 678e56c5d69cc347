/*
 * Renders a PurpleBox holding an empty, full-size Column, plus a Compose preview drawn at API
 * level 33 in the en-rGB locale.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.vaccine.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import uk.co.zalrilix.purplecrying.ui.components.PurpleBox

@Composable
fun VaccineScreen() {
    PurpleBox {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
        }
    }
}

@Preview(name = "VaccineScreen", apiLevel = 33, locale = "en-rGB")
@Composable
fun VaccineScreenPreview() {
    VaccineScreen()
}
