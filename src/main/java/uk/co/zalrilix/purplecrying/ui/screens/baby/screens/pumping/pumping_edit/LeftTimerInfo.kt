/*
 * Draws the left side's timer details by passing its start, end and paused values to
 * TimerInfoView. It also passes a LeftDatePickerHandler built over the same states, so picker
 * requests reach the left pickers. Reading the MutableState values inside a composable makes the
 * view recompose when they change.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.pumping.pumping_edit

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import java.time.LocalDateTime
import uk.co.zalrilix.purplecrying.extensions.atStartOfDay
import uk.co.zalrilix.purplecrying.ui.components.DateTimePickerModalState
import uk.co.zalrilix.purplecrying.ui.screens.baby.components.TimerInfoView

internal class LeftTimerInfo(
    private val startLeftState: MutableState<LocalDateTime?>,
    private val endLeftState: MutableState<LocalDateTime?>,
    private val pausedLeftState: MutableState<Long>,
    private val isLeftRunningState: MutableState<Boolean>,
    private val isRightRunningState: MutableState<Boolean>,
    private val leftStartDateTimePickerState: DateTimePickerModalState,
    private val leftEndDateTimePickerState: DateTimePickerModalState
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // A missing start or end is replaced by atStartOfDay of the current time just for display,
        // and the states stay null. The fourth argument is true only while neither the left nor
        // the right timer runs, and the fifth is always false. A fresh handler is created on each
        // recomposition.
        TimerInfoView(
            startLeftState.value ?: LocalDateTime.now().atStartOfDay(),
            endLeftState.value ?: LocalDateTime.now().atStartOfDay(),
            pausedLeftState.value,
            !isLeftRunningState.value && !isRightRunningState.value,
            false,
            LeftDatePickerHandler(
                leftStartDateTimePickerState,
                leftEndDateTimePickerState,
                startLeftState,
                endLeftState
            )
        )
    }
}
