package uk.co.zalrilix.purplecrying.ui.theme

import androidx.compose.ui.unit.dp

/**
 * Spacing steps of the layout grid.
 */
object Space {
    val x1 = 8.dp
    val x2 = 16.dp
}
