/*
 * Shows the edit form for one sleeping entry. It reads the loading flag, timer and notes from the
 * view model and writes user edits straight back into it. The start and end times each have their
 * own date-time picker. Save and update go to model.save, while delete waits on a warning dialog,
 * and both paths call onDismiss(true) when they finish. A chevron opens a panel where tapping the
 * start or end date or time opens the matching picker.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.sleeping.sleeping_edit

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.dorvobex.type.BabyActivityType

import java.time.LocalDateTime

import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.extensions.atStartOfDay
import uk.co.zalrilix.purplecrying.extensions.clickableNoFeedBack
import uk.co.zalrilix.purplecrying.extensions.baby_activities.color
import uk.co.zalrilix.purplecrying.ui.components.DateTimePickerModal
import uk.co.zalrilix.purplecrying.ui.components.rememberDatePickerModalState
import uk.co.zalrilix.purplecrying.ui.components.DeleteEntryWarningDialog
import uk.co.zalrilix.purplecrying.ui.components.rememberWarningDialogState
import uk.co.zalrilix.purplecrying.ui.components.TextFieldCellView
import uk.co.zalrilix.purplecrying.ui.screens.baby.components.ActivityEditAction
import uk.co.zalrilix.purplecrying.ui.screens.baby.components.ActivityEditContainerView
import uk.co.zalrilix.purplecrying.ui.screens.baby.components.DateTimeType
import uk.co.zalrilix.purplecrying.ui.screens.baby.components.PlayButtonView
import uk.co.zalrilix.purplecrying.ui.screens.baby.components.StartEnd
import uk.co.zalrilix.purplecrying.ui.screens.baby.components.TimerInfoView
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.base_activity_screen.ActivityScreenDetailsContainer

@Composable
fun SleepingActivityEditScreen(
    model: SleepingActivityEditViewModel = hiltViewModel(),
    onDismiss: (Boolean) -> Unit,
) {
    val isLoading by model.isLoading
    val type = BabyActivityType.SLEEPING
    val activityId = model.activityId
    // Reading these through `by` makes the screen recompose when the timer's start, end or paused
    // time changes. Start and end are nullable, so every later use handles null.
    val start by model.timer.start
    val end by model.timer.end
    val pausedTime by model.timer.pausedTime
    // The state object is kept here rather than delegated, and its value is read at the
    // PlayButtonView call.
    val isRunning = model.timer.isRunning
    val notes by model.notes
    // Whether the panel is open lives only in this composable, not in the model, and it starts
    // collapsed.
    val displayMoreInfo = remember { mutableStateOf(false) }

    // Start and end use separate picker states, so picking one never writes into the other's date
    // or time.
    val startDatePickerState = rememberDatePickerModalState()
    DateTimePickerModal(
        state = startDatePickerState,
        onDateSelect = { model.timer.setStartDate(it) },
        onTimeSelect = { model.timer.setStartTime(it) }
    )

    val endDatePickerState = rememberDatePickerModalState()
    DateTimePickerModal(
        state = endDatePickerState,
        onDateSelect = { model.timer.setEndDate(it) },
        onTimeSelect = { model.timer.setEndTime(it) }
    )

    val warningDialogState = rememberWarningDialogState()
    DeleteEntryWarningDialog(
        dialogState = warningDialogState,
        onConfirm = { model.delete { onDismiss(true) } }
    )

    ActivityEditContainerView(
        isLoading = isLoading,
        babyActivityType = type,
        isNew = activityId == null,
        onDismiss = remember(onDismiss) { { _ -> onDismiss(false) } },
        onAction = { action ->
            when (action) {
                ActivityEditAction.DELETE -> {
                    // Deletion is never done here. It waits for the user to confirm in the warning
                    // dialog, whose onConfirm runs the delete.
                    warningDialogState.showDialog()
                }
                // SAVE and UPDATE are handled the same way, so the model alone decides how a new
                // entry differs from an existing one.
                ActivityEditAction.SAVE,
                ActivityEditAction.UPDATE -> {
                    // The screen closes only when the model invokes this callback, not right after
                    // save is called.
                    model.save { onDismiss(true) }
                }
            }
        },
    ) {
        ActivityScreenDetailsContainer {
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) lets the button take the row width left beside the fixed 32dp
                // chevron. The duration label is fetched again on each recomposition.
                PlayButtonView(
                    modifier = Modifier.weight(1f),
                    babyActivityType = type,
                    label = stringResource(R.string.sleeping_timer_button_label),
                    isRunning = isRunning.value,
                    timeRunning = model.timer.getDurationLabel(),
                    onClick = { model.toggleTimer() }
                )

                // A 90 degree turn points the arrow down while the panel is open and right while
                // it is closed.
                val rotation = if (displayMoreInfo.value) 90f else 0f
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    contentDescription = null,
                    modifier = Modifier
                        .rotate(rotation)
                        .clickableNoFeedBack {
                            displayMoreInfo.value = !displayMoreInfo.value
                        }
                        .size(32.dp),
                    tint = type.color()
                )
            }

            AnimatedVisibility(
                visible = displayMoreInfo.value,
                modifier = Modifier.padding(top = 32.dp),
            ) {

                // A null start or end is shown as the start of the current day. This fallback is
                // display only and never stored in the model.
                TimerInfoView(
                    startDateTime = start ?: LocalDateTime.now().atStartOfDay(),
                    endDateTime = end ?: LocalDateTime.now().atStartOfDay(),
                    pausedTime = pausedTime,
                    enabled = true,
                    forceEnabledUI = true,
                    onClick = { edit ->
                        if (edit.startEnd == StartEnd.START) {
                            when (edit.type) {
                                // A null start becomes a null argument here, so the picker opens
                                // with no preset value.
                                DateTimeType.DATE -> startDatePickerState.showDatePicker(start?.toLocalDate())
                                DateTimeType.TIME -> startDatePickerState.showTimePicker(start?.toLocalTime())
                            }
                        } else {
                            when (edit.type) {
                                // The end picker follows the same rule, using end in place of
                                // start.
                                DateTimeType.DATE -> endDatePickerState.showDatePicker(end?.toLocalDate())
                                DateTimeType.TIME -> endDatePickerState.showTimePicker(end?.toLocalTime())
                            }
                        }
                    },
                )

            }

        }

        // Each keystroke is written directly into model.notes, and the delegated notes read above
        // then feeds the new text back into the field.
        TextFieldCellView(
            modifier = Modifier
                .padding(top = 20.dp)
                .background(MaterialTheme.colorScheme.background, MaterialTheme.shapes.medium)
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            title = stringResource(id = R.string.title_notes),
            value = notes,
            placeholder = stringResource(id = R.string.notes_hint),
            onValueChange = { model.notes.value = it }
        )
    }
}
