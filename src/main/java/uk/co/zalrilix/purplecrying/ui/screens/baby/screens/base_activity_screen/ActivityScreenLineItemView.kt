/*
 * Shows caller content as a tappable full-width card that calls onClick when pressed. The card is
 * a box with the theme background, the theme's medium shape and 16dp padding, and its content sits
 * at the top start.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.base_activity_screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
public fun ActivityScreenLineItemView(
    onClick: () -> Unit,
    content: @Composable ()
    -> Unit
) {
    // clickable comes first in the modifier chain, so the touch area spans the whole box,
    // including the padding.
    Box(modifier = Modifier
        .clickable(onClick = onClick)
        .fillMaxWidth()
        .background(MaterialTheme.colorScheme.background, MaterialTheme.shapes.medium)
        .padding(16.dp), contentAlignment = Alignment.TopStart) {
        content()
    }
}
