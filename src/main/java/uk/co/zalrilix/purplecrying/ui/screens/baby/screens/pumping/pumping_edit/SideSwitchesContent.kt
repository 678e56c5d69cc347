/*
 * Renders the left and right side sections of a pumping edit form, each behind a switch that shows
 * or hides that side's timer details with animation. The caller owns every MutableState and picker
 * state. This code writes only the two display flags and reads the rest. Both sides receive both
 * running flags.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.pumping.pumping_edit

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorvobex.type.BabyActivityType
import java.time.LocalDateTime
import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.extensions.atStartOfDay
import uk.co.zalrilix.purplecrying.extensions.baby_activities.color
import uk.co.zalrilix.purplecrying.ui.components.DateTimePickerModalState
import uk.co.zalrilix.purplecrying.ui.screens.baby.components.TimerInfoView

/**
 * Each side gets a display flag, start, end and paused time, plus a start and an end picker state.
 * On the right side, the picker states are passed to the click handler together with the start and
 * end states that a picked value is meant for.
 */
@Composable
@Suppress("LongMethod")
private fun SideSwitchesContent(
    babyActivityType: BabyActivityType,
    displayLeftInfo: MutableState<Boolean>,
    startLeft: MutableState<LocalDateTime?>,
    endLeft: MutableState<LocalDateTime?>,
    pausedLeft: MutableState<Long>,
    isLeftRunning: MutableState<Boolean>,
    isRightRunning: MutableState<Boolean>,
    leftStartDateTimePickerState: DateTimePickerModalState,
    leftEndDateTimePickerState: DateTimePickerModalState,
    displayRightInfo: MutableState<Boolean>,
    startRight: MutableState<LocalDateTime?>,
    endRight: MutableState<LocalDateTime?>,
    pausedRight: MutableState<Long>,
    rightStartDateTimePickerState: DateTimePickerModalState,
    rightEndDateTimePickerState: DateTimePickerModalState
) {
    // The top divider sits outside the padded column, so it spans the full width while the
    // switches and timers stay inset by 16 dp.
    Column {
        HorizontalDivider()
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            // The switch colour comes from the activity type, so both sides match. The change
            // lambda is remembered so the same instance is passed on every recomposition.
            ToggleSideSwitch(
                text = stringResource(id = R.string.activity_item_left),
                isChecked = displayLeftInfo.value,
                color = babyActivityType.color(),
                onCheckedChange = remember { { checked: Boolean -> displayLeftInfo.value = checked } }
            )

            // The section appears or disappears, with animation, whenever the left switch flips
            // the flag it reads.
            AnimatedVisibility(displayLeftInfo.value) {
                // LeftTimerInfo(...) produces a value that is called at once with this, the
                // AnimatedVisibility content scope, as its argument.
                LeftTimerInfo(
                    startLeftState = startLeft,
                    endLeftState = endLeft,
                    pausedLeftState = pausedLeft,
                    isLeftRunningState = isLeftRunning,
                    isRightRunningState = isRightRunning,
                    leftStartDateTimePickerState = leftStartDateTimePickerState,
                    leftEndDateTimePickerState = leftEndDateTimePickerState
                )(this)
            }
            // Vertical padding spaces the divider that separates the left section from the right
            // one.
            HorizontalDivider(
                modifier = Modifier.padding(vertical = 16.dp)
            )
            // Same pattern as the left switch, but it reads and writes displayRightInfo.
            ToggleSideSwitch(
                text = stringResource(id = R.string.activity_item_right),
                isChecked = displayRightInfo.value,
                color = babyActivityType.color(),
                onCheckedChange = remember { { checked: Boolean -> displayRightInfo.value = checked } }
            )

            AnimatedVisibility(displayRightInfo.value) {
                // A null start or end is replaced with LocalDateTime.now().atStartOfDay(), so the
                // view always gets a non-null time. It is enabled only when neither side's timer is
                // running.
                TimerInfoView(
                    startDateTime = startRight.value ?: LocalDateTime.now().atStartOfDay(),
                    endDateTime = endRight.value ?: LocalDateTime.now().atStartOfDay(),
                    pausedTime = pausedRight.value,
                    enabled = isLeftRunning.value.not() && isRightRunning.value.not(),
                    forceEnabledUI = false,
                    onClick = RightDatePickerHandler(
                        rightStartDateTimePickerState = rightStartDateTimePickerState,
                        rightEndDateTimePickerState = rightEndDateTimePickerState,
                        startRightState = startRight,
                        endRightState = endRight
                    ),
                )
            }
        }

    }
}
