/*
 * Shows the date picker and the time picker, each while its own flag on the shared state is set,
 * passing the chosen value to the caller before clearing that flag.
 */
package uk.co.zalrilix.purplecrying.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.extensions.atStartOfDay

@Composable
fun DateTimePickerModal(
    state: DateTimePickerModalState,
    onDateSelect: (LocalDate) -> Unit = {},
    onTimeSelect: (LocalTime) -> Unit = {}
) {
    if (state.showDatePicker) {
        // The limit becomes UTC-midnight millis to match the picker's UTC days; on confirm
        // hideDatePicker runs twice, here and through onDismiss.
        DatePickerModal(
            title = stringResource(R.string.text_date),
            date = state.date,
            maxDateLimitMillis = state.maxDateLimit?.atStartOfDay(ZoneId.of("UTC"))?.toInstant()?.toEpochMilli(),
            onDateSelected = {
                onDateSelect(it)
                state.hideDatePicker()
            },
            onDismiss = { state.hideDatePicker() }
        )
    }

    if (state.showTimePicker) {
        TimePickerModal(
            title = stringResource(R.string.text_time),
            time = state.time,
            onConfirm = {
                onTimeSelect(it)
                state.hideTimePicker()
            },
            onDismiss = { state.hideTimePicker() }
        )
    }

}

@Composable
fun rememberDatePickerModalState(
    time: LocalDateTime = LocalDateTime.now().atStartOfDay()
): DateTimePickerModalState {
    // Remembered without keys, so a later time argument is ignored after the first composition.
    return remember { DateTimePickerModalState(time) }
}
