/*
 * Shows a label followed by a tappable date and a tappable time, all taken from one LocalDateTime,
 * laid out in a row that wraps when space runs short. Both texts share the enabled and
 * forceEnableUI flags and send taps to the one onClick callback, tagged DATE or TIME.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.time.LocalDateTime
import uk.co.zalrilix.purplecrying.ui.components.date_time.DateTextView
import uk.co.zalrilix.purplecrying.ui.components.date_time.TimeTextView

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun DateTimeView(
    modifier: Modifier = Modifier,
    label: String,
    date: LocalDateTime,
    enabled: Boolean,
    forceEnableUI: Boolean = false,
    onClick: (DateTimeType) -> Unit,
) {
    // Items and wrapped lines are spaced 4.dp apart, and Alignment.End packs each line to the
    // right.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.End),
        verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
    ) {
        // Weight 1f lets the label take the spare width on its line, pushing the date and time to
        // the end.
        Text(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically),
            text = label,
            style = MaterialTheme.typography.titleSmall,
        )

        // The wrapper lambda is remembered with onClick as key, so it is rebuilt only when the
        // caller passes a different callback.
        DateTextView(
            date = date,
            style = MaterialTheme.typography.titleSmall.copy(fontSize = 20.sp),
            forceEnableUI = forceEnableUI,
            enabled = enabled,
            onClick = remember(onClick) { { onClick(DateTimeType.DATE) } },
        )

        // This wrapper is keyed the same way but tags taps with TIME.
        TimeTextView(
            date = date,
            style = MaterialTheme.typography.titleSmall.copy(fontSize = 20.sp),
            forceEnableUI = forceEnableUI,
            enabled = enabled,
            onClick = remember(onClick) { { onClick(DateTimeType.TIME) } },
        )
    }
}
