/*
 * Draws the left and right sections of a breast feeding edit form, each with a switch that shows
 * or hides that side's timer details. The caller owns every piece of state and passes it in as
 * MutableState objects and picker states. This composable reads those values and hands the same
 * objects to child components and callbacks, which can write back to them. The running flags of
 * both sides are shared, so the right side's timer row reacts to the left timer as well as its
 * own.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.breast_feeding.breast_feeding_edit

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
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
 * Both switches take their colour from babyActivityType, so the two sides always match each other.
 */
@Composable
fun BreastFeedingEditSides(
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
    rightEndDateTimePickerState: DateTimePickerModalState,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The top padding separates this block from whatever the caller places above it.
        HorizontalDivider(
            modifier = Modifier.padding(top = 24.dp)
        )
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The switch shows displayLeftInfo and hands that same state to its change callback.
            // remember keeps the callback from being rebuilt on every recomposition.
            ToggleSideSwitch(
                text = stringResource(R.string.activity_item_left),
                isChecked = displayLeftInfo.value,
                color = babyActivityType.color(),
                onCheckedChange = remember { SetLeftInfoVisibility(displayLeftInfo) }
            )

            AnimatedVisibility(visible = displayLeftInfo.value) {
                // The call returns a value that is then invoked with the AnimatedVisibility scope
                // as its argument.
                LeftTimerInfoContent(
                    startLeft = startLeft,
                    endLeft = endLeft,
                    pausedLeft = pausedLeft,
                    isLeftRunning = isLeftRunning,
                    isRightRunning = isRightRunning,
                    leftStartPicker = leftStartDateTimePickerState,
                    leftEndPicker = leftEndDateTimePickerState
                )(this)
            }

            // This divider has padding on both sides because it sits between the two side
            // sections.
            HorizontalDivider(modifier = Modifier.padding(vertical = 16.dp))

            ToggleSideSwitch(
                text = stringResource(R.string.activity_item_right),
                isChecked = displayRightInfo.value,
                color = babyActivityType.color(),
                onCheckedChange = remember { SetRightInfoVisibility(displayRightInfo) }
            )

            // Hiding the section only removes the row from view; startRight, endRight and
            // pausedRight keep their values.
            AnimatedVisibility(visible = displayRightInfo.value) {
                // A null start or end is shown as LocalDateTime.now().atStartOfDay() and is not
                // written back to state. The row is enabled only when both running flags are
                // false, so a running left timer also locks the right row. A new picker action
                // holding both picker states and both time states is built on each recomposition.
                TimerInfoView(
                    startDateTime = startRight.value ?: LocalDateTime.now().atStartOfDay(),
                    endDateTime = endRight.value ?: LocalDateTime.now().atStartOfDay(),
                    pausedTime = pausedRight.value,
                    enabled = !isLeftRunning.value && !isRightRunning.value,
                    forceEnabledUI = false,
                    onClick = RightDateTimePickerAction(
                        rightStartPicker = rightStartDateTimePickerState,
                        rightEndPicker = rightEndDateTimePickerState,
                        startRight = startRight,
                        endRight = endRight
                    )
                )
            }
        }
    }
}
