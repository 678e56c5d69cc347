/*
 * Shows a timer's start and end date-times and its paused duration as a column of rows separated
 * by dividers. Each date row reports which picker was tapped, and the panel tags that with START
 * or END before passing it to the single onClick callback.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.time.LocalDateTime
import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.extensions.formatTime

/**
 * Both date rows get the same enabled and forceEnabledUI values unchanged.
 */
@Composable
fun TimerInfoView(
    startDateTime: LocalDateTime,
    endDateTime: LocalDateTime,
    pausedTime: Long,
    enabled: Boolean,
    forceEnabledUI: Boolean,
    onClick: (DatePickerType) -> Unit,
) {

    Column (
        modifier = Modifier.padding(
            start = 16.dp
        ),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {

        // Only this top divider is inset a further 100dp beyond the column's 16dp start padding.
        HorizontalDivider(
            modifier = Modifier.padding(
                start = 100.dp
            )
        )

        // The row's tapped type is wrapped with START here and END below, so one callback can tell
        // the two rows apart.
        DateTimeView(
            label = stringResource(R.string.timer_start),
            date = startDateTime,
            enabled = enabled,
            forceEnableUI = forceEnabledUI
        ) { type -> onClick(DatePickerType(type, StartEnd.START)) }

        HorizontalDivider(
        )

        DateTimeView(
            label = stringResource(R.string.timer_end),
            date = endDateTime,
            enabled = enabled,
            forceEnableUI = forceEnabledUI
        ) { type -> onClick(DatePickerType(type, StartEnd.END)) }

        HorizontalDivider(
        )

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        )
        {
            // Weight 1f makes this label fill the spare width, pushing the duration text to the
            // row's end.
            Text(
                text = stringResource(R.string.pause),
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.titleSmall
            )
            // When formatTime yields null, an empty string leaves just the label showing.
            Text(
                text = pausedTime.formatTime() ?: "",
                style = MaterialTheme.typography.titleSmall
            )
        }
    }
}
