package uk.co.zalrilix.purplecrying.ui.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Empty space of the given size in both directions, so it works in a Row and in a Column.
 */
@Composable
fun Gap(size: Dp) {
    Spacer(modifier = Modifier.size(size))
}
