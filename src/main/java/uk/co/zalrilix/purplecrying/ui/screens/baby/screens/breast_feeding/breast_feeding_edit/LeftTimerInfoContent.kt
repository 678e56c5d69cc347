/*
 * Renders the left side's timer summary as a TimerInfoView, reading the start, end and paused time
 * from shared state. Clicks go to a LeftDateTimePickerAction, which opens the left start or end
 * picker on those same states. The right side's running flag is read too, so editing here also
 * locks while the right timer runs.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.breast_feeding.breast_feeding_edit

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import java.time.LocalDateTime

import uk.co.zalrilix.purplecrying.extensions.atStartOfDay
import uk.co.zalrilix.purplecrying.ui.components.DateTimePickerModalState
import uk.co.zalrilix.purplecrying.ui.screens.baby.components.TimerInfoView

internal class LeftTimerInfoContent(
    private val startLeft: MutableState<LocalDateTime?>,
    private val endLeft: MutableState<LocalDateTime?>,
    private val pausedLeft: MutableState<Long>,
    private val isLeftRunning: MutableState<Boolean>,
    private val isRightRunning: MutableState<Boolean>,
    private val leftStartPicker: DateTimePickerModalState,
    private val leftEndPicker: DateTimePickerModalState
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) = TimerInfoView(
        startDateTime = startLeft.value ?: LocalDateTime.now().atStartOfDay(),
        endDateTime = endLeft.value ?: LocalDateTime.now().atStartOfDay(),
        pausedTime = pausedLeft.value,
        // Times can only be edited while neither side's timer is running
        enabled = !isLeftRunning.value && !isRightRunning.value,
        forceEnabledUI = false,
        onClick = LeftDateTimePickerAction(
            leftStartPicker = leftStartPicker,
            leftEndPicker = leftEndPicker,
            startLeft = startLeft,
            endLeft = endLeft
        )
    )
}
