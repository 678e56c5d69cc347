/*
 * Routes a picker request for the left side to one of two modal picker states, chosen by start or
 * end. It then opens that state's date or time picker, seeded from the matching stored date-time.
 * Being a (DatePickerType) -> Unit, it can be handed straight to a view as its picker callback.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.pumping.pumping_edit

import androidx.compose.runtime.MutableState
import java.time.LocalDate
import java.time.LocalDateTime
import uk.co.zalrilix.purplecrying.ui.components.DateTimePickerModalState
import uk.co.zalrilix.purplecrying.ui.screens.baby.components.DatePickerType
import uk.co.zalrilix.purplecrying.ui.screens.baby.components.DateTimeType
import uk.co.zalrilix.purplecrying.ui.screens.baby.components.StartEnd

// Opens the start or end picker of the left side, preset to the stored value or to now.
internal class LeftDatePickerHandler(
    private val leftStartDateTimePickerState: DateTimePickerModalState,
    private val leftEndDateTimePickerState: DateTimePickerModalState,
    private val startLeftState: MutableState<LocalDateTime?>,
    private val endLeftState: MutableState<LocalDateTime?>
) : (DatePickerType) -> Unit {
    override fun invoke(dateTimeType: DatePickerType) {
        // Only START picks the start pickers; any other startEnd value falls into the end branch.
        if (dateTimeType.startEnd == StartEnd.START) {
            // DATE and TIME each open one picker, and any other type opens nothing.
            when (dateTimeType.type) {
                // A null start falls back to today's date, read from the system clock at the
                // moment of the call, not when the handler was built.
                DateTimeType.DATE -> leftStartDateTimePickerState.showDatePicker(
                    startLeftState.value?.toLocalDate() ?: LocalDate.now()
                )

                // Only the time part is passed, so a start stored yesterday at 23:10 opens the
                // time picker at 23:10 with no date attached.
                DateTimeType.TIME -> leftStartDateTimePickerState.showTimePicker(
                    startLeftState.value?.toLocalTime() ?: LocalDateTime.now()
                        .toLocalTime()
                )

                else -> Unit
            }
        } else {
            // Mirrors the start branch, but reads endLeftState and opens
            // leftEndDateTimePickerState instead.
            when (dateTimeType.type) {
                DateTimeType.DATE -> leftEndDateTimePickerState.showDatePicker(
                    endLeftState.value?.toLocalDate() ?: LocalDate.now()
                )

                DateTimeType.TIME -> leftEndDateTimePickerState.showTimePicker(
                    endLeftState.value?.toLocalTime() ?: LocalDateTime.now()
                        .toLocalTime()
                )

                else -> Unit
            }
        }
    }
}
