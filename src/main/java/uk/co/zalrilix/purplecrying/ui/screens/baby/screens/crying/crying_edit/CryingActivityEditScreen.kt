/*
 * Builds the edit screen for a crying activity, reading loading, timer and notes state from the
 * view model and writing user edits straight back to it. A play button toggles the timer, and an
 * arrow expands start and end times whose taps open date or time pickers that write into the
 * timer. A delete confirmation dialog and a notes field complete the form. Saving, updating or
 * deleting calls the view model and then onDismiss(true), while a plain dismiss reports false.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.crying.crying_edit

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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import uk.co.zalrilix.purplecrying.ui.components.DeleteEntryWarningDialog
import uk.co.zalrilix.purplecrying.ui.components.TextFieldCellView
import uk.co.zalrilix.purplecrying.ui.components.rememberDatePickerModalState
import uk.co.zalrilix.purplecrying.ui.components.rememberWarningDialogState
import uk.co.zalrilix.purplecrying.ui.screens.baby.components.ActivityEditAction
import uk.co.zalrilix.purplecrying.ui.screens.baby.components.ActivityEditContainerView
import uk.co.zalrilix.purplecrying.ui.screens.baby.components.DateTimeType
import uk.co.zalrilix.purplecrying.ui.screens.baby.components.PlayButtonView
import uk.co.zalrilix.purplecrying.ui.screens.baby.components.StartEnd
import uk.co.zalrilix.purplecrying.ui.screens.baby.components.TimerInfoView
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.base_activity_screen.ActivityScreenDetailsContainer

@Composable
fun CryingActivityEditScreen(
    model: CryingActivityEditViewModel = hiltViewModel(),
    onDismiss: (dataChanged: Boolean) -> Unit
) {

    // These are delegated state reads, so the screen recomposes whenever the view model changes
    // any of them.
    val loading by model.isLoading
    val type = BabyActivityType.CRYING
    // A null id means the entry is new; it is passed below as isNew.
    val activityId = model.activityId
    val timerStart by model.timer.start
    val timerEnd by model.timer.end
    val timerPauseTime by model.timer.pausedTime
    val isRunning by model.timer.isRunning
    val notes by model.notes
    // The expanded state is local to this composable and starts collapsed each time the screen
    // enters composition.
    var displayMoreInfo by remember { mutableStateOf(false) }

    // Date and time pickers
    val startDatePickerState = rememberDatePickerModalState()
    // Date and time are set through separate callbacks, so the timer receives each part as its own
    // call.
    DateTimePickerModal(
        startDatePickerState,
        onDateSelect = { date ->
            model.timer.setStartDate(date)
        },
        onTimeSelect = { time ->
            model.timer.setStartTime(time)
        }
    )
    // This picker does the same for the end time, with its own state so both pickers can be opened
    // independently.
    val endDatePickerState = rememberDatePickerModalState()
    DateTimePickerModal(
        endDatePickerState,
        onDateSelect = { date ->
            model.timer.setEndDate(date)
        },
        onTimeSelect = { time ->
            model.timer.setEndTime(time)
        }
    )

    // delete warning dialog
    val displayDeleteWarning = rememberWarningDialogState()
    // The confirm action runs only after the user accepts the warning, and onDismiss(true) waits
    // for the delete callback.
    DeleteEntryWarningDialog(dialogState = displayDeleteWarning) {
        // delete the activity
        model.delete {
            // on delete callback
            onDismiss(true)
        }
    }

    // The callbacks below fire only from the container's actions, so nothing is saved until the
    // user picks one.
    ActivityEditContainerView(
        isLoading = loading,
        babyActivityType = type,
        isNew = activityId == null,
        onDismiss = remember(onDismiss) { { onDismiss(false) } },
        onAction = {
            // perform the required activity
            when (it) {
                // delete activity
                ActivityEditAction.DELETE -> displayDeleteWarning.showDialog()
                // save activity
                ActivityEditAction.SAVE,
                ActivityEditAction.UPDATE -> model.save {
                    // Passing true tells the caller the stored data changed, so it can refresh;
                    // actions other than delete, save and update fall to the empty branch and do
                    // nothing.
                    onDismiss(true)
                }

                else -> {}
            }

        }
    ) {

        // This container groups the timer controls apart from the notes field that follows.
        ActivityScreenDetailsContainer {

            // The play button view and details button
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weight lets the button take all row width left after the fixed 32dp arrow
                // and the 16dp gap.
                PlayButtonView(
                    modifier = Modifier.weight(1f),
                    babyActivityType = type,
                    label = stringResource(R.string.crying_timer_button_label),
                    isRunning = isRunning,
                    timeRunning = model.timer.getDurationLabel(),
                    onClick = {
                        model.toggleTimer()
                    }
                )
                // The arrow turns 90 degrees while the timer details are shown, and each tap flips
                // that state.
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    contentDescription = null,
                    modifier = Modifier
                        .rotate(if (displayMoreInfo) 90f else 0f)
                        .clickableNoFeedBack {
                            displayMoreInfo = !displayMoreInfo
                        }
                        .size(32.dp),
                    tint = type.color()
                )
            }

            // The timer info with start and end times
            AnimatedVisibility(
                visible = displayMoreInfo,
                modifier = Modifier.padding(top = 32.dp)
            ) {
                // When start or end is unset, the view shows the start of today instead, but the
                // pickers below still receive null for that value.
                TimerInfoView(
                    startDateTime = timerStart ?: LocalDateTime.now().atStartOfDay(),
                    endDateTime = timerEnd ?: LocalDateTime.now().atStartOfDay(),
                    pausedTime = timerPauseTime,
                    enabled = true,
                    forceEnabledUI = false
                ) { dateTimeType ->
                    if (dateTimeType.startEnd == StartEnd.START) {
                        // Taps are routed by start or end first and then by date or time, and any
                        // other type is ignored.
                        when (dateTimeType.type) {
                            // Each picker opens with the current part of the timer value, or null
                            // when that time has not been set.
                            DateTimeType.DATE -> startDatePickerState.showDatePicker(timerStart?.toLocalDate())
                            DateTimeType.TIME -> startDatePickerState.showTimePicker(timerStart?.toLocalTime())
                            else -> {}
                        }
                    } else {
                        when (dateTimeType.type) {
                            // The end pickers mirror the start ones but read from timerEnd.
                            DateTimeType.DATE -> endDatePickerState.showDatePicker(timerEnd?.toLocalDate())
                            DateTimeType.TIME -> endDatePickerState.showTimePicker(timerEnd?.toLocalTime())
                            else -> {}
                        }
                    }
                }
            }

        }

        // The notes view
        TextFieldCellView(
            modifier = Modifier
                .padding(top = 20.dp)
                .background(
                    color = MaterialTheme.colorScheme.background,
                    shape = MaterialTheme.shapes.medium,
                )
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            title = stringResource(R.string.title_notes),
            value = notes,
            placeholder = stringResource(R.string.notes_hint),
            onValueChange = {
                model.notes.value = it
            }
        )

    }

}
