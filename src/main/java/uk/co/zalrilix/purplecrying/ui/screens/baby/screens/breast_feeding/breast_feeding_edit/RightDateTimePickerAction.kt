/*
 * Routes a click on the right side's start or end, date or time field to the matching picker
 * modal, opening it on the currently stored value. The DatePickerType's startEnd picks the start
 * or end state and picker pair, and its type picks the date or time picker. When the stored
 * LocalDateTime is null, today's date or the current clock time is used instead, so a picker
 * always opens on a concrete value.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.breast_feeding.breast_feeding_edit

import androidx.compose.runtime.MutableState

import java.time.LocalDate
import java.time.LocalDateTime

import uk.co.zalrilix.purplecrying.ui.components.DateTimePickerModalState
import uk.co.zalrilix.purplecrying.ui.screens.baby.components.DatePickerType
import uk.co.zalrilix.purplecrying.ui.screens.baby.components.DateTimeType
import uk.co.zalrilix.purplecrying.ui.screens.baby.components.StartEnd

internal class RightDateTimePickerAction(
    private val rightStartPicker: DateTimePickerModalState,
    private val rightEndPicker: DateTimePickerModalState,
    private val startRight: MutableState<LocalDateTime?>,
    private val endRight: MutableState<LocalDateTime?>
) : (DatePickerType) -> Unit {
    override operator fun invoke(dateTimeType: DatePickerType) {
        // Any startEnd other than START falls through to the end pair.
        if (dateTimeType.startEnd == StartEnd.START) {
            when (dateTimeType.type) {
                DateTimeType.DATE -> {
                    val date = startRight.value
                        ?.toLocalDate() ?: LocalDate.now()
                    rightStartPicker.showDatePicker(date)
                }

                DateTimeType.TIME -> {
                    // Example: a stored start of 09:15 opens the time picker at 09:15, while a
                    // null start opens it at the current time.
                    val time = startRight.value
                        ?.toLocalTime() ?: LocalDateTime.now().toLocalTime()
                    rightStartPicker.showTimePicker(time)
                }
            }
        } else {
            when (dateTimeType.type) {
                DateTimeType.DATE -> {
                    val date = endRight.value
                        ?.toLocalDate() ?: LocalDate.now()
                    rightEndPicker.showDatePicker(date)
                }

                DateTimeType.TIME -> {
                    val time = endRight.value
                        ?.toLocalTime() ?: LocalDateTime.now().toLocalTime()
                    rightEndPicker.showTimePicker(time)
                }
            }
        }
    }
}
