/*
 * Lays out two rows in the caller's column, due date then birthday, with a divider between them.
 * Each row puts a date editor in its subtitle and a control at its trailing edge. Both rows get
 * the same showDatePicker, showTimePicker and confirmDateRemove states, so they write to one set
 * of picker and removal flags that the caller owns and reacts to.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.edit_baby

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import java.time.LocalDateTime

import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.ui.components.PrimarySwitch
import uk.co.zalrilix.purplecrying.ui.screens.profile.components.CellItemView
import uk.co.zalrilix.purplecrying.ui.screens.profile.components.Divider

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ColumnScope.EditBabyDateRows(
    dueDate: MutableState<LocalDateTime?>,
    dueDateText: MutableState<String?>,
    showDatePicker: MutableState<DateType?>,
    showTimePicker: MutableState<DateType?>,
    confirmDateRemove: MutableState<DateType?>,
    birthDate: MutableState<LocalDateTime?>,
    birthDateText: MutableState<String?>,
) {
    // The due date's trailing control comes from dueDateToggle, which gets the removal and
    // date-picker states but not the time-picker state.
    CellItemView(
        title = stringResource(R.string.label_due_date),
        subtitleView = {
            dueDateEditor(
                dueDate = dueDate,
                dueDateText = dueDateText,
                showDatePicker = showDatePicker,
                showTimePicker = showTimePicker,
            )
        },
        overrideTrailingView = {
            dueDateToggle(
                dueDate = dueDate,
                confirmDateRemove = confirmDateRemove,
                showDatePicker = showDatePicker,
            )
        },
    )

    Divider()

    // Unlike the due date row, the birthday's trailing switch is built inline here.
    CellItemView(
        title = stringResource(R.string.label_birthday),
        subtitleView = {
            birthdayEditor(
                birthDate = birthDate,
                birthDateText = birthDateText,
                showDatePicker = showDatePicker,
                showTimePicker = showTimePicker,
            )
        },
        overrideTrailingView = {
            // Keeps the switch at its own size instead of the minimum touch target.
            CompositionLocalProvider(
                LocalMinimumInteractiveComponentEnforcement provides false,
            ) {
                // The switch is on for any birthDate and off for null. The listener is remembered
                // without keys, so it keeps the state holders from the first composition and
                // relies on the caller passing the same ones each time.
                PrimarySwitch(
                    checked = birthDate.value != null,
                    onCheckedChange = remember { dateRemoveListener(confirmDateRemove, showDatePicker) },
                )
            }
        },
    )
}
