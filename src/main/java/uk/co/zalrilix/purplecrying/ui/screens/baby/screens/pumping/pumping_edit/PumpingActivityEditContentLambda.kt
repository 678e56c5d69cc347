/*
 * Builds the editing form for a pumping activity: a row with left and right timer buttons and an
 * expand arrow, a collapsible section with each side's start and end times, the left and right
 * amounts in ml, and the activity time. All state lives in MutableState holders and picker states
 * supplied by the caller. This code only flips the expand flags itself. Timer toggles, amount
 * edits and amount formatting go to the view model, and taps on a date or time open the caller's
 * picker modal, seeded with the current value or with now. The side timers shut each other out,
 * and side times can be edited only while no timer runs.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.pumping.pumping_edit

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.dorvobex.type.BabyActivityType
import java.time.LocalDate
import java.time.LocalDateTime
import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.extensions.atStartOfDay
import uk.co.zalrilix.purplecrying.extensions.baby_activities.color
import uk.co.zalrilix.purplecrying.extensions.clickableNoFeedBack
import uk.co.zalrilix.purplecrying.ui.components.DateTimePickerModalState
import uk.co.zalrilix.purplecrying.ui.components.TextFieldCellView
import uk.co.zalrilix.purplecrying.ui.screens.baby.components.DateTimeType
import uk.co.zalrilix.purplecrying.ui.screens.baby.components.DateTimeView
import uk.co.zalrilix.purplecrying.ui.screens.baby.components.PlayButtonView

@Composable
internal fun ColumnScope.PumpingActivityEditContent(
    canEdit: Boolean,
    viewModel: PumpingActivityEditViewModel,
    babyActivityType: BabyActivityType,
    isLeftRunningState: MutableState<Boolean>,
    isRightRunningState: MutableState<Boolean>,
    displayMoreInfoState: MutableState<Boolean>,
    displayLeftInfoState: MutableState<Boolean>,
    startLeftState: MutableState<LocalDateTime?>,
    endLeftState: MutableState<LocalDateTime?>,
    pausedLeftState: MutableState<Long>,
    leftStartDateTimePickerState: DateTimePickerModalState,
    leftEndDateTimePickerState: DateTimePickerModalState,
    displayRightInfoState: MutableState<Boolean>,
    startRightState: MutableState<LocalDateTime?>,
    endRightState: MutableState<LocalDateTime?>,
    pausedRightState: MutableState<Long>,
    rightStartDateTimePickerState: DateTimePickerModalState,
    rightEndDateTimePickerState: DateTimePickerModalState,
    leftAmountState: MutableState<String>,
    rightAmountState: MutableState<String>,
    timeState: MutableState<LocalDateTime>,
    timeDateTimePickerState: DateTimePickerModalState,
) {
    // Reading through delegates makes this composable recompose whenever the caller's states
    // change; displayMoreInfo is a var so assignments write back into displayMoreInfoState.
    val isLeftRunning by isLeftRunningState
    val isRightRunning by isRightRunningState
    var displayMoreInfo by displayMoreInfoState
    val leftAmount by leftAmountState
    val rightAmount by rightAmountState
    val time by timeState

    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Disabled while the right timer runs, so at most one side can be timed at a time; the
        // duration label is read from the view model's timer on each recomposition.
        PlayButtonView(
            modifier = Modifier.weight(1f),
            babyActivityType = babyActivityType,
            label = stringResource(R.string.activity_item_left),
            isRunning = isLeftRunning,
            timeRunning = viewModel.timerLeft.getDurationLabel(),
            enabled = !isRightRunning && canEdit,
            onClick = ToggleLeftTimer(viewModel)
        )

        // Mirror of the left button: disabled while the left timer runs or when canEdit is false.
        PlayButtonView(
            modifier = Modifier.weight(1f),
            babyActivityType = babyActivityType,
            label = stringResource(R.string.activity_item_right),
            isRunning = isRightRunning,
            timeRunning = viewModel.timerRight.getDurationLabel(),
            enabled = !isLeftRunning && canEdit,
            onClick = ToggleRightTimer(viewModel)
        )

        // Remembering the lambda keeps one instance across recompositions. It still toggles
        // correctly because it writes through the delegated state rather than a captured value.
        val toggleMoreInfo: () -> Unit = remember { { displayMoreInfo = !displayMoreInfo } }
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
            modifier = Modifier
                .rotate(
                    if (displayMoreInfo) {
                        90f
                    } else {
                        0f
                    }
                )
                .clickableNoFeedBack(onClick = toggleMoreInfo)
                .size(32.dp),
            tint = babyActivityType.color(),
        )
    }

    Spacer(modifier = Modifier.height(24.dp))

    AnimatedVisibility(
        visible = displayMoreInfo
    ) {
        // The running flags are read again inside the animated content so that scope recomposes on
        // its own when a timer starts or stops.
        val isLeftRunningNow by isLeftRunningState
        val isRightRunningNow by isRightRunningState
        // Example: with the left timer running, timesEditable is false and all four start and end
        // views on both sides are disabled, not just the left ones.
        val timesEditable = !isLeftRunningNow && !isRightRunningNow
        Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            PumpingSideInfoView(
                title = stringResource(R.string.activity_item_left),
                displayInfoState = displayLeftInfoState,
                start = startLeftState.value,
                end = endLeftState.value,
                canEdit = timesEditable,
                startPickerState = leftStartDateTimePickerState,
                endPickerState = leftEndDateTimePickerState,
            )
            PumpingSideInfoView(
                title = stringResource(R.string.activity_item_right),
                displayInfoState = displayRightInfoState,
                start = startRightState.value,
                end = endRightState.value,
                canEdit = timesEditable,
                startPickerState = rightStartDateTimePickerState,
                endPickerState = rightEndDateTimePickerState,
            )
        }
    }

    // One focus manager serves both amount fields, so Done on either field clears focus from the
    // whole form.
    val focusManager = LocalFocusManager.current
    // Edits are written to viewModel.leftAmount, while the text shown comes from leftAmountState
    // supplied by the caller.
    TextFieldCellView(
        title = stringResource(R.string.activity_item_left_amount),
        value = leftAmount,
        placeholder = "0.0",
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Decimal,
        ),
        suffix = {
            Text(
                modifier = Modifier.padding(end = 16.dp),
                text = "ml"
            )
        },
        keyboardActions = KeyboardActions(onDone = {
            viewModel.formatAmount()
            focusManager.clearFocus()
        }),
        contentPadding = PaddingValues(0.dp),
        onValueChange = {
            viewModel.leftAmount.value = it
        },
    )
    // Done formats the amounts through the view model.
    HorizontalDivider(modifier = Modifier.padding(vertical = 16.dp))

    // Same layout as the left field; Done here also calls the same formatAmount and clears focus.
    TextFieldCellView(
        title = stringResource(R.string.activity_item_right_amount),
        value = rightAmount,
        placeholder = "0.0",
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Decimal,
        ),
        suffix = {
            Text(
                modifier = Modifier.padding(end = 16.dp),
                text = "ml",
            )
        },
        keyboardActions = KeyboardActions(onDone = {
            viewModel.formatAmount()
            focusManager.clearFocus()
        }),
        contentPadding = PaddingValues(0.dp),
        onValueChange = { viewModel.rightAmount.value = it },
    )
    HorizontalDivider(modifier = Modifier.padding(vertical = 16.dp))
    // Unlike the side times, this view depends only on canEdit, so the activity time stays
    // editable while a timer runs.
    DateTimeView(
        label = stringResource(R.string.text_time),
        date = time ?: LocalDateTime.now().atStartOfDay(),
        enabled = canEdit,
        onClick = { source ->
            when (source) {
                // Opens the date picker on the stored date, or on today if there is none.
                DateTimeType.DATE -> {
                    val date =
                        time?.toLocalDate() ?: LocalDate.now()
                    timeDateTimePickerState.showDatePicker(date)
                }

                // Opens the time picker on the stored time of day, or on the current time.
                DateTimeType.TIME -> {
                    val timeOfDay = time?.toLocalTime()
                        ?: LocalDateTime.now().toLocalTime()
                    timeDateTimePickerState.showTimePicker(timeOfDay)
                }
                else -> {}
            }
        }
    )
}

// Start and end times of one side; the details open when the side's title is tapped.
@Composable
private fun PumpingSideInfoView(
    title: String,
    displayInfoState: MutableState<Boolean>,
    start: LocalDateTime?,
    end: LocalDateTime?,
    canEdit: Boolean,
    startPickerState: DateTimePickerModalState,
    endPickerState: DateTimePickerModalState,
) {
    // Writing displayInfo flips the caller's state, so the expanded flag outlives this composable.
    var displayInfo by displayInfoState
    Column {
        Text(
            text = title,
            modifier = Modifier.clickableNoFeedBack(onClick = { displayInfo = !displayInfo })
        )
        // The start and end views are composed only while the side is expanded.
        if (displayInfo) {
            DateTimeView(
                label = stringResource(R.string.timer_start),
                date = start ?: LocalDateTime.now(),
                enabled = canEdit,
                onClick = { source -> startPickerState.showPicker(source, start) }
            )
            DateTimeView(
                label = stringResource(R.string.timer_end),
                date = end ?: LocalDateTime.now(),
                enabled = canEdit,
                onClick = { source -> endPickerState.showPicker(source, end) }
            )
        }
    }
}

/**
 * Sends a tap on the date part to the date picker and a tap on the time part to the time picker,
 * each seeded from dateTime or from now when it is null. Any other DateTimeType does nothing.
 */
private fun DateTimePickerModalState.showPicker(source: DateTimeType, dateTime: LocalDateTime?) {
    when (source) {
        DateTimeType.DATE -> showDatePicker(dateTime?.toLocalDate() ?: LocalDate.now())
        DateTimeType.TIME -> showTimePicker(dateTime?.toLocalTime() ?: LocalDateTime.now().toLocalTime())
        else -> {}
    }
}
