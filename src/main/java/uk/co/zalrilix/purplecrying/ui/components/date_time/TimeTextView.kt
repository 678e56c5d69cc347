/*
 * Shows a whole LocalDateTime formatted by formatShort as a small tappable chip; it holds no
 * state, so callers own the value and handle onClick.
 */
package uk.co.zalrilix.purplecrying.ui.components.date_time

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import java.time.LocalDateTime
import uk.co.zalrilix.purplecrying.extensions.formatShort

/**
 * Text drops to half opacity only when enabled and forceEnableUI are both false; forceEnableUI
 * keeps full colour but does not turn clicks back on.
 */
@Composable
fun TimeTextView(
    modifier: Modifier = Modifier,
    date: LocalDateTime,
    style: TextStyle = MaterialTheme.typography.labelMedium,
    forceEnableUI: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // Clip comes before clickable so the ripple keeps the rounded shape, and padding comes last so
    // the background and touch area include it; a null from formatShort gives an empty string.
    Text(
        text = date.formatShort() ?: "",
        modifier = modifier
            .clip(MaterialTheme.shapes.extraSmall)
            .clickable(
                enabled = enabled,
                onClick = onClick
            )
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .padding(horizontal = 4.dp, vertical = 4.dp),
        style = style.copy(
            color = MaterialTheme.colorScheme.onSurface.copy(
                alpha = if (forceEnableUI || enabled) 1.0f else 0.5f
            )
        ),
    )
}
