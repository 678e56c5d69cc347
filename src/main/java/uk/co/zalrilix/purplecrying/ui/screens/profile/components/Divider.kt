/*
 * Draws the profile screen's horizontal separator line, spaced away from the items above and below
 * it.
 */
package uk.co.zalrilix.purplecrying.ui.screens.profile.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import uk.co.zalrilix.purplecrying.extensions.forceFullWidth

/**
 * The padding comes after forceFullWidth, so the line starts 40dp in from the leading edge, stops
 * 16dp short of the trailing edge, and keeps 16dp above and below.
 */
@Composable
fun Divider() = HorizontalDivider(
    modifier = Modifier
        .forceFullWidth()
        .padding(start = 40.dp, top = 16.dp, end = 16.dp, bottom = 16.dp),
)
