/*
 * Builds the breast feeding edit content: a row with left and right timer buttons plus an arrow
 * that expands per-side details underneath. All state comes from the caller as MutableState
 * holders, picker states and the view model, so each invoke reads current values and the toggle
 * actions write back into those same objects. Each timer button is disabled while the other side
 * runs or when editing is off. The details are animated through the supplied ColumnScope, so
 * invoke is meant to run inside that Column's content.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.breast_feeding.breast_feeding_edit

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorvobex.type.BabyActivityType
import java.time.LocalDateTime
import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.extensions.baby_activities.color
import uk.co.zalrilix.purplecrying.extensions.clickableNoFeedBack
import uk.co.zalrilix.purplecrying.ui.components.DateTimePickerModalState
import uk.co.zalrilix.purplecrying.ui.screens.baby.components.PlayButtonView

/**
 * Keeps no state of its own; recomposition follows changes in the passed-in holders, because their
 * values are read during invoke.
 */
internal class BreastFeedingEditRowContent(
    private val scope: ColumnScope,
    private val canEdit: Boolean,
    private val viewModel: BreastFeedingEditViewModel,
    private val babyActivityType: BabyActivityType,
    private val isLeftRunning: MutableState<Boolean>,
    private val isRightRunning: MutableState<Boolean>,
    private val displayMoreInfo: MutableState<Boolean>,
    private val displayLeftInfo: MutableState<Boolean>,
    private val startLeft: MutableState<LocalDateTime?>,
    private val endLeft: MutableState<LocalDateTime?>,
    private val pausedLeft: MutableState<Long>,
    private val leftStartDateTimePickerState: DateTimePickerModalState,
    private val leftEndDateTimePickerState: DateTimePickerModalState,
    private val displayRightInfo: MutableState<Boolean>,
    private val startRight: MutableState<LocalDateTime?>,
    private val endRight: MutableState<LocalDateTime?>,
    private val pausedRight: MutableState<Long>,
    private val rightStartDateTimePickerState: DateTimePickerModalState,
    private val rightEndDateTimePickerState: DateTimePickerModalState
) : @Composable () -> Unit {
    /**
     * Emits two siblings into the caller's Column, the button row first and the expandable details
     * below it.
     */
    @Composable
    override fun invoke() {
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both buttons have weight 1f, so they split equally the width left after the 32dp
            // arrow and the two 16dp gaps.
            PlayButtonView(
                modifier = Modifier.weight(1f),
                babyActivityType = babyActivityType,
                label = stringResource(R.string.activity_item_left),
                isRunning = isLeftRunning.value,
                enabled = !isRightRunning.value && canEdit,
                timeRunning = viewModel.timerLeft.getDurationLabel(),
                onClick = ToggleLeftTimerAction(viewModel)
            )

            PlayButtonView(
                modifier = Modifier.weight(1f),
                babyActivityType = babyActivityType,
                label = stringResource(R.string.activity_item_right),
                isRunning = isRightRunning.value,
                enabled = !isLeftRunning.value && canEdit,
                timeRunning = viewModel.timerRight.getDurationLabel(),
                onClick = ToggleRightTimerAction(viewModel)
            )

            // Arrow turns downwards while the extra details are expanded
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = null,
                modifier = Modifier
                    .rotate(
                        if (displayMoreInfo.value) {
                            90f
                        } else {
                            0f
                        }
                    )
                    .clickableNoFeedBack(onClick = remember { ToggleMoreInfoAction(displayMoreInfo) })
                    .size(32.dp),
                tint = babyActivityType.color()
            )
        }

        // Uses the ColumnScope variant of AnimatedVisibility so the panel animates in and out
        // within the caller's Column whenever displayMoreInfo changes.
        scope.AnimatedVisibility(
            visible = displayMoreInfo.value
        ) {
            // The same running flags and start, end and paused holders that the row uses are
            // passed in, so both parts share one set of state objects; canEdit and viewModel are
            // not passed.
            BreastFeedingEditSides(
                babyActivityType = babyActivityType,
                displayLeftInfo = displayLeftInfo,
                startLeft = startLeft,
                endLeft = endLeft,
                pausedLeft = pausedLeft,
                isLeftRunning = isLeftRunning,
                isRightRunning = isRightRunning,
                leftStartDateTimePickerState = leftStartDateTimePickerState,
                leftEndDateTimePickerState = leftEndDateTimePickerState,
                displayRightInfo = displayRightInfo,
                startRight = startRight,
                endRight = endRight,
                pausedRight = pausedRight,
                rightStartDateTimePickerState = rightStartDateTimePickerState,
                rightEndDateTimePickerState = rightEndDateTimePickerState
            )
        }
    }
}
