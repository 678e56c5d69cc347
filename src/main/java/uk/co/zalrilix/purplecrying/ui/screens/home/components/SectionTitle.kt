/*
 * Draws a section heading in the theme's titleMedium style, made bold and coloured with the
 * primary colour, with 16dp of space below it.
 */
package uk.co.zalrilix.purplecrying.ui.screens.home.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun SectionTitle(modifier: Modifier = Modifier, title: String) {
    // The caller's modifier is applied first and the bottom padding is added after it, so the
    // caller's sizing and offsets enclose the padded text.
    Text(
        text = title,
        modifier = modifier
            .padding(bottom = 16.dp),
        style = MaterialTheme.typography.titleMedium.copy(
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.Bold
        )
    )
}
