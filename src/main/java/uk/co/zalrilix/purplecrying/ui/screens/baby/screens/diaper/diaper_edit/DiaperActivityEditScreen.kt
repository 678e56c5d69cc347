/*
 * Builds the edit form for one diaper entry: wet and dirty toggles, a date and time row, and a
 * notes field, all read from and written back to the view model's state holders. Fields are copied
 * into locals once, and their .value is read where each widget is built. The picker modal and the
 * delete dialog are declared up front and opened later from the date and time row and the action
 * handler. Completed saves and confirmed deletes dismiss with true through callbacks handed to the
 * model, while a plain dismiss passes false.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.diaper.diaper_edit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.dorvobex.type.BabyActivityType

import java.time.LocalDateTime

import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.extensions.atStartOfDay
import uk.co.zalrilix.purplecrying.ui.components.DateTimePickerModal
import uk.co.zalrilix.purplecrying.ui.components.DeleteEntryWarningDialog
import uk.co.zalrilix.purplecrying.ui.components.TextFieldCellView
import uk.co.zalrilix.purplecrying.ui.components.rememberDatePickerModalState
import uk.co.zalrilix.purplecrying.ui.components.rememberWarningDialogState
import uk.co.zalrilix.purplecrying.ui.screens.baby.components.ActivityButtonView
import uk.co.zalrilix.purplecrying.ui.screens.baby.components.ActivityEditAction
import uk.co.zalrilix.purplecrying.ui.screens.baby.components.ActivityEditContainerView
import uk.co.zalrilix.purplecrying.ui.screens.baby.components.DateTimeType
import uk.co.zalrilix.purplecrying.ui.screens.baby.components.DateTimeView
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.base_activity_screen.ActivityScreenDetailsContainer

@Composable
fun DiaperActivityEditScreen(
    model: DiaperActivityEditViewModel = hiltViewModel(),
    onDismiss: (Boolean) -> Unit,
) {
    // Locals hold the state holders themselves, not snapshots, so reading .value below gets the
    // current value.
    val loading = model.isLoading
    val type = BabyActivityType.DIAPER
    // A null id marks a new entry; it sets isNew on the container.
    val activityId = model.activityId
    val wet = model.isWet
    val dirty = model.isDirty
    val time = model.time
    val notes = model.notes

    // Shared picker state: DATE and TIME taps in DateTimeView open it, and its selections go to
    // model::setDate and model::setTime.
    val datePickerState = rememberDatePickerModalState()
    DateTimePickerModal(
        datePickerState,
        onDateSelect = model::setDate,
        onTimeSelect = model::setTime
    )

    val displayDeleteWarning = rememberWarningDialogState()
    // onDismiss(true) is wrapped in the callback passed to delete, so the screen closes only when
    // the model invokes it.
    DeleteEntryWarningDialog(
        displayDeleteWarning,
        onConfirm = { model.delete { onDismiss(true) } }
    )

    ActivityEditContainerView(
        isLoading = loading.value,
        babyActivityType = type,
        isNew = activityId == null,
        onDismiss = { onDismiss(false) },
        onAction = { event ->
            when (event) {
                // Save and update take the same path, and dismissal is left to the model through
                // the callback.
                ActivityEditAction.SAVE, ActivityEditAction.UPDATE -> model.save { onDismiss(true) }
                // Delete only opens the confirmation dialog. The model is asked to delete only
                // from that dialog's onConfirm.
                ActivityEditAction.DELETE -> displayDeleteWarning.showDialog()
                else -> Unit
            }
        }
    ) {
        ActivityScreenDetailsContainer {
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ActivityButtonView(
                    modifier = Modifier.weight(1f),
                    babyActivityType = type,
                    label = stringResource(R.string.activity_item_wet),
                    isSelected = wet.value,
                ) {
                    // Each toggle flips only its own flag, so wet and dirty can both be set or
                    // both be clear.
                    model.isWet.value = !wet.value
                }
                ActivityButtonView(
                    modifier = Modifier.weight(1f),
                    babyActivityType = type,
                    label = stringResource(R.string.activity_item_dirty),
                    isSelected = dirty.value,
                ) {
                    model.isDirty.value = !dirty.value
                }
            }
            DateTimeView(
                modifier = Modifier.padding(top = 20.dp),
                label = stringResource(R.string.text_time),
                date = time.value ?: LocalDateTime.now().atStartOfDay(),
                enabled = true
            ) { value ->
                when (value) {
                    // The current date seeds the picker, or null when no time has been chosen yet.
                    DateTimeType.DATE -> datePickerState.showDatePicker(time.value?.toLocalDate())
                    // The time picker is seeded the same way, using only the time of day.
                    DateTimeType.TIME -> datePickerState.showTimePicker(time.value?.toLocalTime())
                    else -> Unit
                }
            }
        }
        // The notes field sits outside the details container but still inside the edit container's
        // content, and each keystroke writes straight to model.notes.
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
            value = notes.value,
            placeholder = stringResource(R.string.notes_hint),
            onValueChange = { model.notes.value = it }
        )
    }
}
