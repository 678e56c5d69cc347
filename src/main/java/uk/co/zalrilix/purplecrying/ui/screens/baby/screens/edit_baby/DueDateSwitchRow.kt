/*
 * Renders the switch that turns the due date on or off. Its checked state is computed from
 * dueDate, and its callback raises either a removal confirmation or the date picker, both tagged
 * DateType.DueDate.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.edit_baby

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import java.time.LocalDateTime

import uk.co.zalrilix.purplecrying.ui.components.PrimarySwitch

internal class DueDateSwitchRow(
    private val dueDate: MutableState<LocalDateTime?>,
    private val confirmDateRemove: MutableState<DateType?>,
    private val showDatePicker: MutableState<DateType?>,
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        // Turns off minimum touch-target enforcement so the switch is not padded out to that size
        // inside its row.
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            PrimarySwitch(
                checked = getDueDate(dueDate) != null,
                onCheckedChange = remember {
                    { checked ->
                        if (!checked) {
                            // Switching off leaves dueDate untouched, so the switch still shows as
                            // on until dueDate itself becomes null.
                            setConfirmDateRemove(confirmDateRemove, DateType.DueDate)
                        } else {
                            setShowDatePicker(showDatePicker, DateType.DueDate)
                        }
                    }
                },
            )
        }
    }
}
