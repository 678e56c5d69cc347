/*
 * Routes a click on the left side's start or end, date or time field to the matching picker modal,
 * opening it on the currently stored value. The DatePickerType's startEnd picks the start or end
 * state and picker pair, and its type picks the date or time picker. When the stored LocalDateTime
 * is null, today's date or the current clock time is used instead, so a picker always opens on a
 * concrete value.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.breast_feeding.breast_feeding_edit

import androidx.compose.runtime.MutableState

import java.time.LocalDate
import java.time.LocalDateTime

import uk.co.zalrilix.purplecrying.ui.components.DateTimePickerModalState
import uk.co.zalrilix.purplecrying.ui.screens.baby.components.DatePickerType
import uk.co.zalrilix.purplecrying.ui.screens.baby.components.DateTimeType
import uk.co.zalrilix.purplecrying.ui.screens.baby.components.StartEnd

internal class LeftDateTimePickerAction(
    private val leftStartPicker: DateTimePickerModalState,
    private val leftEndPicker: DateTimePickerModalState,
    private val startLeft: MutableState<LocalDateTime?>,
    private val endLeft: MutableState<LocalDateTime?>
) : (DatePickerType) -> Unit {
    override operator fun invoke(dateTimeType: DatePickerType) {
        // Any startEnd other than START falls through to the end pair.
        if (dateTimeType.startEnd == StartEnd.START) {
            when (dateTimeType.type) {
                DateTimeType.DATE -> {
                    val date = startLeft.value
                        ?.toLocalDate() ?: LocalDate.now()
                    leftStartPicker.showDatePicker(date)
                }

                DateTimeType.TIME -> {
                    val time = startLeft.value
                        ?.toLocalTime() ?: LocalDateTime.now().toLocalTime()
                    leftStartPicker.showTimePicker(time)
                }
            }
        } else {
            when (dateTimeType.type) {
                DateTimeType.DATE -> {
                    val date = endLeft.value
                        ?.toLocalDate() ?: LocalDate.now()
                    leftEndPicker.showDatePicker(date)
                }

                DateTimeType.TIME -> {
                    val time = endLeft.value
                        ?.toLocalTime() ?: LocalDateTime.now().toLocalTime()
                    leftEndPicker.showTimePicker(time)
                }
            }
        }
    }
}
