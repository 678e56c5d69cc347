/*
 * Builds the edit screen for a breast-feeding entry by binding the left and right timers, the
 * notes and the activity id held in BreastFeedingEditViewModel to Compose UI. Four date-time
 * picker modals and a delete warning dialog are declared first, and their states are handed to the
 * row content that opens them, so every picker selection flows back into a timerLeft or timerRight
 * setter. Save and delete go through the view model and call onDismiss(true) from its completion
 * callback, while a plain dismiss calls onDismiss(false). Whether either timer runs is reported to
 * the caller and gates both dismissing and every edit action.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.breast_feeding.breast_feeding_edit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvobex.type.BabyActivityType
import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.ui.components.DateTimePickerModal
import uk.co.zalrilix.purplecrying.ui.components.DeleteEntryWarningDialog
import uk.co.zalrilix.purplecrying.ui.components.PrimarySwitch
import uk.co.zalrilix.purplecrying.ui.components.TextFieldCellView
import uk.co.zalrilix.purplecrying.ui.components.rememberDatePickerModalState
import uk.co.zalrilix.purplecrying.ui.components.rememberWarningDialogState
import uk.co.zalrilix.purplecrying.ui.screens.baby.components.ActivityEditAction
import uk.co.zalrilix.purplecrying.ui.screens.baby.components.ActivityEditContainerView
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.base_activity_screen.ActivityScreenDetailsContainer

@Composable
fun BreastFeedingEditScreen(
    onTimerRunning: (Boolean) -> Unit,
    viewModel: BreastFeedingEditViewModel = hiltViewModel(),
    onDismiss: (Boolean) -> Unit
) {
    val activityType = BabyActivityType.BREAST_FEEDING
    // These three toggles are held with remember rather than in the view model, so they reset
    // after a configuration change. showSideDialog drives "more info", showDeleteDialog the "Left"
    // details and prevStartedSide the "Right" details below.
    val showSideDialog = remember { mutableStateOf(false) }
    val showDeleteDialog = remember { mutableStateOf(false) }
    val prevStartedSide = remember { mutableStateOf(false) }
    // Each value read with `by` comes from state held by the view model, so a change to it
    // recomposes this function.
    val isLoading by viewModel.isLoading
    val activityLogId by viewModel.activityId
    val leftSideTimerRunning by viewModel.timerLeft.isRunning
    val rightSideTimerRunning by viewModel.timerRight.isRunning
    // Recomputed on each recomposition; it is true while at least one side is timing.
    val anySideRunning = rightSideTimerRunning || leftSideTimerRunning
    val timerLeftStart by viewModel.timerLeft.start
    val timerLeftEnd by viewModel.timerLeft.end
    val timerLeftPausedTime by viewModel.timerLeft.pausedTime
    val timerRightStart by viewModel.timerRight.start
    val timerRightEnd by viewModel.timerRight.end
    val timerRightPausedTime by viewModel.timerRight.pausedTime
    val notes by viewModel.notes

    // Selections here set timerLeft's start date and time; the state is passed below as
    // leftStartDateTimePickerState.
    val leftDatePickerDialogState = rememberDatePickerModalState()
    DateTimePickerModal(
        state = leftDatePickerDialogState,
        onDateSelect = {
            viewModel.timerLeft.setStartDate(it)
        },
        onTimeSelect = {
            viewModel.timerLeft.setStartTime(it)
        },
    )

    // Selections here set timerLeft's end date and time; the state is passed below as
    // leftEndDateTimePickerState.
    val rightDatePickerDialogState = rememberDatePickerModalState()
    DateTimePickerModal(
        state = rightDatePickerDialogState,
        onDateSelect = {
            viewModel.timerLeft.setEndDate(it)
        },
        onTimeSelect = {
            viewModel.timerLeft.setEndTime(it)
        },
    )

    // Selections here set timerRight's start date and time; the state is passed below as
    // rightStartDateTimePickerState.
    val timerRightStartDatePickerDialogState = rememberDatePickerModalState()
    DateTimePickerModal(
        state = timerRightStartDatePickerDialogState,
        onDateSelect = {
            viewModel.timerRight.setStartDate(it)
        },
        onTimeSelect = {
            viewModel.timerRight.setStartTime(it)
        },
    )

    // Selections here set timerRight's end date and time; the state is passed below as
    // rightEndDateTimePickerState.
    val timerRightEndDatePickerDialogState = rememberDatePickerModalState()
    DateTimePickerModal(
        state = timerRightEndDatePickerDialogState,
        onDateSelect = {
            viewModel.timerRight.setEndDate(it)
        },
        onTimeSelect = {
            viewModel.timerRight.setEndTime(it)
        },
    )

    // onDismiss(true) is handed to delete as its completion callback, so the screen closes only
    // when the view model invokes it.
    val deleteDialogState = rememberWarningDialogState()
    DeleteEntryWarningDialog(
        dialogState = deleteDialogState,
        onConfirm = {
            viewModel.delete { onDismiss(true) }
        },
    )

    // Keyed on both flags, the effect runs on first composition and again whenever either flag
    // changes, so the caller always gets the combined value. For example, if left stops while
    // right keeps running, it still reports true.
    LaunchedEffect(rightSideTimerRunning, leftSideTimerRunning) {
        onTimerRunning(anySideRunning)
    }

    // A null id means there is no stored entry yet. isNew also becomes canEdit below, so an
    // existing entry is shown with canEdit false.
    val isNew = activityLogId == null

    ActivityEditContainerView(
        isLoading = isLoading,
        babyActivityType = activityType,
        isNew = isNew,
        onDismiss = remember(
            anySideRunning,
            onDismiss,
        ) {
            { _ ->
                if (!anySideRunning) {
                    // false here, unlike the true passed after a save or delete completes.
                    onDismiss(false)
                }
            }
        },
        onAction = {
            // Editing actions are blocked while either side's timer is running
            if (!anySideRunning) {
                when (it) {
                    // SAVE and UPDATE share one path, and the view model's save callback dismisses
                    // with true.
                    ActivityEditAction.SAVE,
                    ActivityEditAction.UPDATE,
                    -> viewModel.save { onDismiss(true) }

                    // Delete only opens the confirmation dialog. viewModel.delete runs from that
                    // dialog's onConfirm.
                    ActivityEditAction.DELETE -> deleteDialogState.showDialog()
                    else -> Unit
                }
            }
        },
    ) {
        // The running flags and times are passed as state holders rather than read values, so the
        // row content reads them itself. The result of BreastFeedingEditRowContent is invoked at
        // once with (), and scope passes on the container's receiver.
        ActivityScreenDetailsContainer {
            // Play buttons for both sides, then the per-side start/end details behind "more
            // info". The four picker states above open from those details.
            BreastFeedingEditRowContent(
                scope = this,
                canEdit = isNew,
                viewModel = viewModel,
                babyActivityType = activityType,
                isLeftRunning = viewModel.timerLeft.isRunning,
                isRightRunning = viewModel.timerRight.isRunning,
                displayMoreInfo = showSideDialog,
                displayLeftInfo = showDeleteDialog,
                startLeft = viewModel.timerLeft.start,
                endLeft = viewModel.timerLeft.end,
                pausedLeft = viewModel.timerLeft.pausedTime,
                leftStartDateTimePickerState = leftDatePickerDialogState,
                leftEndDateTimePickerState = rightDatePickerDialogState,
                displayRightInfo = prevStartedSide,
                startRight = viewModel.timerRight.start,
                endRight = viewModel.timerRight.end,
                pausedRight = viewModel.timerRight.pausedTime,
                rightStartDateTimePickerState = timerRightStartDatePickerDialogState,
                rightEndDateTimePickerState = timerRightEndDatePickerDialogState,
            )()
        }

        // The top padding comes before the background, so the 20 dp gap stays uncoloured. The 16
        // dp horizontal padding comes after fillMaxWidth and insets the field inside the shaped
        // background. onValueChange writes straight to viewModel.notes, which comes back through
        // notes above.
        TextFieldCellView(
            modifier = Modifier
                .padding(top = 20.dp)
                .background(MaterialTheme.colorScheme.background, MaterialTheme.shapes.medium)
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            title = stringResource(id = R.string.title_notes),
            value = notes,
            onValueChange = { viewModel.notes.value = it },
            placeholder = stringResource(id = R.string.notes_hint),
        )
    }
}

/**
 * A stateless labelled switch: the caller owns isChecked and receives each toggle through
 * onCheckedChange.
 */
@Composable
internal fun ToggleSideSwitch(
    modifier: Modifier = Modifier,
    text: String,
    isChecked: Boolean,
    color: Color,
    onCheckedChange: (Boolean) -> Unit,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text all the width the switch leaves, which pushes the switch to
        // the row's end.
        Text(
            modifier = Modifier.weight(1f),
            text = text,
            style = MaterialTheme.typography.titleMedium,
        )

        // The color argument only tints the thumb.
        PrimarySwitch(
            checked = isChecked,
            onCheckedChange = onCheckedChange,
            thumbColor = color,
        )
    }
}
