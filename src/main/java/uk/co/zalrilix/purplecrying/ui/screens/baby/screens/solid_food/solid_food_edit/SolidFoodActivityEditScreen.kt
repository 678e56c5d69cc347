/*
 * Compose screen for creating or editing one solid-food activity. It reads loading, amount, date
 * and notes from the view model's observable state and sends user edits back to the view model. A
 * date/time picker modal and a delete-confirmation dialog are set up before the container, so the
 * cells and actions below can open them through their remembered states. Saving or deleting calls
 * onDismiss(true) only when the view model runs its completion callback. Closing without an action
 * calls onDismiss(false).
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.solid_food.solid_food_edit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvobex.type.BabyActivityType
import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.ui.components.DateTimePickerModal
import uk.co.zalrilix.purplecrying.ui.components.DeleteEntryWarningDialog
import uk.co.zalrilix.purplecrying.ui.components.TextFieldCellView
import uk.co.zalrilix.purplecrying.ui.components.rememberDatePickerModalState
import uk.co.zalrilix.purplecrying.ui.components.rememberWarningDialogState
import uk.co.zalrilix.purplecrying.ui.components.date_time.DateTextView
import uk.co.zalrilix.purplecrying.ui.components.date_time.TimeTextView
import uk.co.zalrilix.purplecrying.ui.screens.baby.components.ActivityEditAction
import uk.co.zalrilix.purplecrying.ui.screens.baby.components.ActivityEditContainerView
import uk.co.zalrilix.purplecrying.ui.screens.profile.components.CellGroup
import uk.co.zalrilix.purplecrying.ui.screens.profile.components.CellItemView
import uk.co.zalrilix.purplecrying.ui.screens.profile.components.Divider

@Composable
fun SolidFoodActivityEditScreen(
    viewModel: SolidFoodActivityEditViewModel = hiltViewModel(),
    onDismiss: (uidChanged: Boolean) -> Unit
) {
    // Each of these values is read through a `by` delegate, so a change in the view model's state
    // recomposes the screen with the new value.
    val loading by viewModel.isLoading
    val type = BabyActivityType.SOLID_FOOD
    // activityId is read directly rather than through a delegate. A null id puts the container in
    // new-entry mode.
    val activityId = viewModel.activityId
    val amount by viewModel.amount
    val date by viewModel.date
    val notes by viewModel.notes

    // The picker state is remembered with the current date as its starting value. The chosen date
    // and time are applied through separate view-model setters.
    val pickerState = rememberDatePickerModalState(date)
    DateTimePickerModal(
        pickerState,
        onDateSelect = viewModel::setDate,
        onTimeSelect = viewModel::setTime
    )

    val alertState = rememberWarningDialogState()
    // Deletion happens only after the user confirms in this dialog. The screen is dismissed only
    // if the view model invokes the callback.
    DeleteEntryWarningDialog(alertState) { viewModel.delete { onDismiss(true) } }

    ActivityEditContainerView(
        isLoading = loading,
        babyActivityType = type,
        isNew = activityId == null,
        onDismiss = { onDismiss(false) },
        onAction = {
            when (it) {
                // DELETE does not remove the entry directly. It only opens the confirmation dialog
                // set up above.
                ActivityEditAction.DELETE -> { alertState.showDialog() }
                // UPDATE and SAVE share one path, so editing an existing entry and saving a new
                // one go through the same save call.
                ActivityEditAction.UPDATE, ActivityEditAction.SAVE -> { viewModel.save{ onDismiss(true) } }
            }
        },
        content = {
            val focusManager = LocalFocusManager.current

            CellGroup {
                // Every keystroke goes straight to setAmount. formatAmount runs only on the
                // keyboard Done action, before focus is cleared.
                TextFieldCellView(
                    title = stringResource(R.string.activity_item_amount),
                    value = amount.toString(),
                    placeholder = "0.0",
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Decimal
                    ),
                    suffix = {},
                    keyboardActions = KeyboardActions(
                        onDone = {
                            viewModel.formatAmount()
                            focusManager.clearFocus()
                        }
                    ),
                    contentPadding = PaddingValues(0.dp),
                    onValueChange = viewModel::setAmount
                )
                // Splits the amount cell from the time cell inside the same group.
                Divider()
                CellItemView(
                    title = stringResource(R.string.text_time),
                    overrideTrailingView = {
                    Row(
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // The date and time texts open different pickers from the same date value.
                        // Each picker is seeded with only its own part, the local date or the
                        // local time.
                        DateTextView(
                            date = date,
                            onClick = { pickerState.showDatePicker(date.toLocalDate()) }
                        )

                        // Picking a time goes to setTime, so it is applied apart from the date
                        // part.
                        TimeTextView(
                            date = date,
                            onClick = { pickerState.showTimePicker(date.toLocalTime()) }
                        )
                    }
                    }
                )
            }

            Spacer(modifier = Modifier.padding(vertical = 16.dp))

            TextFieldCellView(
                modifier = Modifier
                    .padding(top = 20.dp)
                    .background(
                        color = MaterialTheme.colorScheme.background,
                        shape = MaterialTheme.shapes.medium
                    )
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                title = stringResource(R.string.title_notes),
                value = notes,
                placeholder = stringResource(R.string.notes_hint),
                onValueChange = { viewModel.notes.value = it }
            )
        }
    )
}
