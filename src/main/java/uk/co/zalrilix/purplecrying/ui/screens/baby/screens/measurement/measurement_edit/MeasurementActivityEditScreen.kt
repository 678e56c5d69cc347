/*
 * Builds a Compose screen for creating or editing a baby measurement entry, reading every shown
 * value from a Hilt-provided view model and sending each edit back through that model. The date
 * and time picker modal and the delete warning dialog are composed first, and their remembered
 * states are opened later by the content rows and the action handler. Save, update and confirmed
 * delete each pass a completion lambda to the model that reports true to onDismiss, while a plain
 * dismiss reports false. All three number fields call the same model.formatAmount on the keyboard
 * Done action before clearing focus, and the notes field writes straight into model.notes instead
 * of going through a setter.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.measurement.measurement_edit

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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvobex.type.BabyActivityType
import java.time.LocalDateTime
import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.ui.components.DateTimePickerModal
import uk.co.zalrilix.purplecrying.ui.components.DeleteEntryWarningDialog
import uk.co.zalrilix.purplecrying.ui.components.TextFieldCellView
import uk.co.zalrilix.purplecrying.ui.components.date_time.DateTextView
import uk.co.zalrilix.purplecrying.ui.components.date_time.TimeTextView
import uk.co.zalrilix.purplecrying.ui.components.rememberDatePickerModalState
import uk.co.zalrilix.purplecrying.ui.components.rememberWarningDialogState
import uk.co.zalrilix.purplecrying.ui.screens.baby.components.ActivityEditAction
import uk.co.zalrilix.purplecrying.ui.screens.baby.components.ActivityEditContainerView
import uk.co.zalrilix.purplecrying.ui.screens.profile.components.CellGroup
import uk.co.zalrilix.purplecrying.ui.screens.profile.components.CellItemView
import uk.co.zalrilix.purplecrying.ui.screens.profile.components.Divider

/**
 * The caller learns through the Boolean whether the entry changed: true comes from the lambdas
 * handed to model.save and model.delete, and false only from the container's own dismiss.
 */
@Composable
fun MeasurementActivityEditScreen(
    model: MeasurementActivityEditViewModel = hiltViewModel(),
    onDismiss: (Boolean) -> Unit
) {
    // These are kept as holders and their .value is read only where each is used below, so every
    // read happens inside the composable call or lambda that shows it.
    val isLoading = model.isLoading
    // The activity kind is fixed here rather than taken from the model, so the container is always
    // told it is showing a measurement.
    val activityType = BabyActivityType.MEASUREMENTS
    // A null id is what marks the screen as new; it becomes isNew for the container.
    val activityId = model.activityId
    val height = model.height
    val weight = model.weight
    val headSize = model.headSize
    val date = model.date
    val notes = model.notes

    // With no date in the model, the picker state starts from the current moment, so it always has
    // a value to begin from.
    val datePickerModalState = rememberDatePickerModalState(date.value ?: LocalDateTime.now())
    // A date pick goes to setDate and a time pick to setTime; the modal is only opened by the date
    // and time texts in the time row.
    DateTimePickerModal(state = datePickerModalState, onDateSelect = {
        model.setDate(it)
    }, onTimeSelect = {
        model.setTime(it)
    })

    // This state is shown only by the DELETE action below, so deleting always passes through the
    // warning dialog first.
    val deleteDialogState = rememberWarningDialogState()

    DeleteEntryWarningDialog(dialogState = deleteDialogState,
        onConfirm = {
            model.delete {
                // Dismissal waits for the model to call this lambda, and true tells the caller the
                // entry was removed.
                onDismiss(true)
            }
        })

    // The dismiss handler is remembered with onDismiss as its key, so the same lambda is passed on
    // each recomposition until onDismiss changes.
    ActivityEditContainerView(
        isLoading = isLoading.value,
        babyActivityType = activityType,
        isNew = activityId == null,
        onDismiss = remember(onDismiss) { { onDismiss(false) } },
        onAction = { action ->
            when (action) {
                // UPDATE and SAVE make the identical model.save call with the same callback, so
                // whether the entry is inserted or changed is left to the model, not decided here.
                ActivityEditAction.UPDATE -> model.save {
                    onDismiss(true)
                }

                ActivityEditAction.SAVE -> model.save {
                    onDismiss(true)
                }

                // DELETE deletes nothing itself; it opens the warning dialog, and model.delete
                // runs only from that dialog's onConfirm.
                ActivityEditAction.DELETE -> deleteDialogState.showDialog()
                else -> {}
            }
        },
        content = {
            val focusManager = LocalFocusManager.current

            CellGroup(cells = {
                TextFieldCellView(title = stringResource(id = R.string.activity_item_height),
                    value = height.value.toString(),
                    placeholder = "0.0",
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    keyboardActions = KeyboardActions(onDone = {
                        model.formatAmount()
                        focusManager.clearFocus()
                    }),
                    contentPadding = PaddingValues(0.dp),
                    suffix = {
                        Text(
                            text = stringResource(id = R.string.uom_in),
                            style = MaterialTheme.typography.headlineSmall
                        )
                    },
                    singleLine = true,
                    onValueChange = { model.setHeight(it) })
                Divider()
                TextFieldCellView(title = stringResource(id = R.string.activity_item_weight),
                    value = weight.value.toString(),
                    placeholder = "0.0",
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    keyboardActions = KeyboardActions(onDone = {
                        model.formatAmount()
                        focusManager.clearFocus()
                    }),
                    contentPadding = PaddingValues(0.dp),
                    suffix = {
                        Text(
                            text = stringResource(id = R.string.uom_lbs),
                            style = MaterialTheme.typography.headlineSmall
                        )
                    },
                    singleLine = true,
                    onValueChange = { model.setWeight(it) })
                Divider()
                TextFieldCellView(title = stringResource(id = R.string.activity_item_head),
                    value = headSize.value.toString(),
                    placeholder = "0.0",
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    keyboardActions = KeyboardActions(onDone = {
                        model.formatAmount()
                        focusManager.clearFocus()
                    }),
                    contentPadding = PaddingValues(0.dp),
                    suffix = {
                        Text(
                            text = stringResource(id = R.string.uom_in),
                            style = MaterialTheme.typography.headlineSmall
                        )
                    },
                    singleLine = true,
                    onValueChange = { model.setHeadSize(it) })
                Divider()
                CellItemView(title = stringResource(id = R.string.text_time), overrideTrailingView = {
                    Row(
                        modifier = Modifier, horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // When the model has no date, both texts show the current moment, but the
                        // click passes date.value?.toLocalDate(), which is then null, so the
                        // preselected day in that case is left to the picker state.
                        DateTextView(
                            date = date.value ?: LocalDateTime.now(),
                            onClick = { datePickerModalState.showDatePicker(date.value?.toLocalDate()) })
                        // Only the time-of-day part is handed to the time picker, and the picked
                        // result reaches the model through setTime in the modal's onTimeSelect.
                        TimeTextView(
                            date = date.value ?: LocalDateTime.now(),
                            onClick = { datePickerModalState.showTimePicker(date.value?.toLocalTime()) })
                    }
                })
            })
            Spacer(modifier = Modifier.padding(vertical = 16.dp))
            TextFieldCellView(
                modifier = Modifier
                    .padding(top = 20.dp)
                    .background(
                        MaterialTheme.colorScheme.background, MaterialTheme.shapes.medium
                    )
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                value = notes.value,
                title = stringResource(id = R.string.title_notes),
                placeholder = stringResource(id = R.string.notes_hint),
                onValueChange = { model.notes.value = it },
            )
        })
}
