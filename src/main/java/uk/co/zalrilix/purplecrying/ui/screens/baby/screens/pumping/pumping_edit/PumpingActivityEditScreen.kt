/*
 * Builds the edit screen for a pumping entry from a view model that holds a left and a right side
 * timer, an amount per side, an entry time and notes. The screen reads those state holders, wires
 * five date-time pickers and a delete warning dialog back to view model setters, and passes the
 * state on to PumpingActivityEditContent inside ActivityEditContainerView. While either timer
 * runs, dismiss, delete and save are ignored, and the combined running flag is reported to the
 * caller. ToggleSideSwitch is a labelled row ending in a coloured switch.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.pumping.pumping_edit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import uk.co.zalrilix.purplecrying.R
import com.dorvobex.type.BabyActivityType
import uk.co.zalrilix.purplecrying.ui.components.DateTimePickerModal
import uk.co.zalrilix.purplecrying.ui.components.rememberDatePickerModalState
import uk.co.zalrilix.purplecrying.ui.components.DeleteEntryWarningDialog
import uk.co.zalrilix.purplecrying.ui.components.rememberWarningDialogState
import uk.co.zalrilix.purplecrying.ui.components.PrimarySwitch
import uk.co.zalrilix.purplecrying.ui.components.TextFieldCellView
import uk.co.zalrilix.purplecrying.ui.screens.baby.components.ActivityEditAction
import uk.co.zalrilix.purplecrying.ui.screens.baby.components.ActivityEditContainerView
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.base_activity_screen.ActivityScreenDetailsContainer

/**
 * onDismiss gets true only from the completion callbacks handed to viewModel.save and
 * viewModel.delete; the container's own dismiss passes false.
 */
@Composable
fun PumpingActivityEditScreen(
    onTimerRunning : (active: Boolean) -> Unit,
    viewModel: PumpingActivityEditViewModel = hiltViewModel(),
    onDismiss: (saved: Boolean) -> Unit
){

    val type = BabyActivityType.PUMPING

    // These expand flags for the more, left and right info sections are kept with remember, not in
    // the view model, and PumpingActivityEditContent toggles them directly.
    val displayMoreInfo = remember { mutableStateOf(false) }
    val displayLeftInfo = remember { mutableStateOf(false) }
    val displayRightInfo = remember { mutableStateOf(false) }

    // Most of these are state holders passed on as objects, not as values, so the composables that
    // read .value recompose when the view model changes them.
    val loading = viewModel.isLoading
    val activityId = viewModel.activityId
    val isTimerLeftRunning = viewModel.timerLeft.isRunning
    val isTimerRightRunning = viewModel.timerRight.isRunning
    // Reading both .value here makes the whole screen recompose when either timer starts or stops;
    // for example, left running and right stopped gives true, which blocks dismiss and all
    // actions.
    val isTimerResuming = isTimerRightRunning.value || isTimerLeftRunning.value
    val timerLeftStart = viewModel.timerLeft.start
    val timerLeftEnd = viewModel.timerLeft.end
    val timerLeftPaused = viewModel.timerLeft.pausedTime
    val volumeLeft = viewModel.leftAmount
    val timerRightStart = viewModel.timerRight.start
    val timerRightEnd = viewModel.timerRight.end
    val timerRightPaused = viewModel.timerRight.pausedTime
    val volumeRight = viewModel.rightAmount
    val date = viewModel.time
    val notes = viewModel.notes


    // Each timer picker's state is created here and handed to PumpingActivityEditContent, which
    // opens it; the date and the time arrive in separate callbacks, so each updates only its own
    // part of that timer's start or end.
    val timerLeftStartDatePicker = rememberDatePickerModalState()
    DateTimePickerModal(
        timerLeftStartDatePicker,
        onDateSelect = { viewModel.timerLeft.setStartDate(it) },
        onTimeSelect = { viewModel.timerLeft.setStartTime(it) },
    )

    val timerLeftEndDatePicker = rememberDatePickerModalState()
    DateTimePickerModal(
        timerLeftEndDatePicker,
        onDateSelect = { viewModel.timerLeft.setEndDate(it) },
        onTimeSelect = { viewModel.timerLeft.setEndTime(it) },
    )

    val timerRightStartDatePicker = rememberDatePickerModalState()
    DateTimePickerModal(
        timerRightStartDatePicker,
        onDateSelect = { viewModel.timerRight.setStartDate(it) },
        onTimeSelect = { viewModel.timerRight.setStartTime(it) },
    )

    val timerRightEndDatePicker = rememberDatePickerModalState()
    DateTimePickerModal(
        timerRightEndDatePicker,
        onDateSelect = { viewModel.timerRight.setEndDate(it) },
        onTimeSelect = { viewModel.timerRight.setEndTime(it) },
    )


    // The entry time picker routes to viewModel.setDate and setTime rather than to either timer.
    val datePicker = rememberDatePickerModalState()
    DateTimePickerModal(
        datePicker,
        onDateSelect = { viewModel.setDate(it) },
        onTimeSelect = { viewModel.setTime(it) }
    )

    // Confirming calls viewModel.delete, whose completion callback closes the screen with saved
    // set to true.
    val displayDeleteWarning = rememberWarningDialogState()
    DeleteEntryWarningDialog(
        displayDeleteWarning,
        onConfirm = { viewModel.delete { onDismiss(true) } }
    )

    // Keyed on both running flags, so the effect reruns only when one of them changes; if the
    // right timer stops while the left still runs, it reruns and still reports true.
    LaunchedEffect(isTimerRightRunning.value, isTimerLeftRunning.value){
        onTimerRunning(isTimerResuming)
    }

    // canEdit is true only for a new entry without an id, so an existing entry is shown with
    // canEdit false.
    val canEdit = activityId.value == null

    // The same null-id check also drives isNew, so that flag and canEdit always agree.
    ActivityEditContainerView(
        isLoading = loading.value,
        babyActivityType = type,
        isNew = (activityId.value == null),
        onDismiss = { if(!isTimerResuming) onDismiss(false) },
        onAction = { action ->
            if(!isTimerResuming) {
                // Reached only while no timer runs; SAVE and UPDATE share one save path, and any
                // other action does nothing.
                when(action) {
                    ActivityEditAction.DELETE -> displayDeleteWarning.showDialog()
                    ActivityEditAction.SAVE,
                    ActivityEditAction.UPDATE -> viewModel.save { onDismiss(true) }
                    else -> {}
                }
            }
        }
    ) {
        ActivityScreenDetailsContainer {

            PumpingActivityEditContent(
                canEdit = canEdit,
                viewModel = viewModel,
                babyActivityType = type,
                isLeftRunningState = isTimerLeftRunning,
                isRightRunningState = isTimerRightRunning,
                displayMoreInfoState = displayMoreInfo,
                displayLeftInfoState = displayLeftInfo,
                startLeftState = timerLeftStart,
                endLeftState = timerLeftEnd,
                pausedLeftState = timerLeftPaused,
                leftStartDateTimePickerState = timerLeftStartDatePicker,
                leftEndDateTimePickerState = timerLeftEndDatePicker,
                displayRightInfoState = displayRightInfo,
                startRightState = timerRightStart,
                endRightState = timerRightEnd,
                pausedRightState = timerRightPaused,
                rightStartDateTimePickerState = timerRightStartDatePicker,
                rightEndDateTimePickerState = timerRightEndDatePicker,
                leftAmountState = volumeLeft,
                rightAmountState = volumeRight,
                timeState = date,
                timeDateTimePickerState = datePicker,
            )
        }
        // Padding before the background leaves a 20 dp gap above the card, while padding after it
        // insets the content by 16 dp on each side; edits are written straight into
        // viewModel.notes rather than through a setter.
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
            onValueChange = { viewModel.notes.value = it }
        )
    }
}

/**
 * Stateless: the caller owns isChecked and must update it from onCheckedChange, or the switch will
 * not move.
 */
@Composable
internal fun ToggleSideSwitch(
    modifier: Modifier = Modifier,
    text: String,
    isChecked: Boolean,
    color: Color,
    onCheckedChange: (Boolean) -> Unit
){
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ){
        // weight(1f) lets the label take all remaining width, which pushes the switch to the row's
        // end.
        Text(
            modifier = Modifier.weight(1f),
            text = text,
            style = MaterialTheme.typography.titleMedium
        )
        PrimarySwitch(isChecked, thumbColor = color, onCheckedChange = onCheckedChange)
    }

}
