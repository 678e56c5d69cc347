package uk.co.zalrilix.purplecrying.extensions

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

/**
 * Applies [modifier] to this chain only when [condition] holds, e.g.
 * `modifier.`if`(maxWidth) { fillMaxWidth() }`.
 */
fun Modifier.`if`(condition: Boolean, modifier: Modifier.() -> Modifier): Modifier =
    if (condition) modifier() else this

/**
 * Clickable without ripple or any other press indication.
 */
fun Modifier.clickableNoFeedBack(onClick: () -> Unit): Modifier =
    clickable(interactionSource = null, indication = null, onClick = onClick)

/**
 * Lays the element out at the full screen width, centred on its slot, so it reaches past the
 * horizontal padding of its parents; the slot itself keeps the width the parent gives.
 */
fun Modifier.forceFullWidth(): Modifier = composed {
    val screenWidth = with(LocalDensity.current) {
        LocalConfiguration.current.screenWidthDp.dp.roundToPx()
    }
    layout { measurable, constraints ->
        val placeable = measurable.measure(
            constraints.copy(minWidth = screenWidth, maxWidth = screenWidth)
        )
        val width = if (constraints.hasBoundedWidth) constraints.maxWidth else screenWidth
        layout(width, placeable.height) {
            placeable.place((width - screenWidth) / 2, 0)
        }
    }
}
