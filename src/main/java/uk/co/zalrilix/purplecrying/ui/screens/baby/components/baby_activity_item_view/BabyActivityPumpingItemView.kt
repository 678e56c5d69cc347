/*
 * Renders one pumping activity as a row with left and right side amounts split by a vertical
 * divider, an optional time at the row's end, and any notes below a horizontal divider. Side data
 * is read through nullable chains on the PumpingBabyActivityFields fragment, and a flag derived
 * from the two timers' end times goes to the left label and, negated, to the right, so exactly one
 * side receives it.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.components.baby_activity_item_view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorvobex.fragment.PumpingBabyActivityFields
import java.time.LocalDateTime
import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.extensions.formatShort
import uk.co.zalrilix.purplecrying.ui.theme.caption

@Composable
fun BabyActivityPumpingItemView(
    pumpingBabyActivity: PumpingBabyActivityFields,
    date: LocalDateTime?,
    displayUpdateAt: Boolean
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Min intrinsic height bounds the row so the VerticalDivider stretches only as tall as the
        // tallest label.
        Row(
            modifier = Modifier.height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top
        ) {
            val leftSide = pumpingBabyActivity.leftSide
            val rightSide = pumpingBabyActivity.rightSide
            // True only when the left timer has an end and the right has none or ends earlier;
            // e.g. left ending 10:20 and right 10:05 gives true, while a missing left end gives
            // false and the right side gets the flag.
            val isFirstSideLeft = leftSide?.pumpingSide?.pumpingSideTimer?.timer?.end?.let { leftSideEnd ->
                val rightSideEnd = rightSide?.pumpingSide?.pumpingSideTimer?.timer?.end
                rightSideEnd == null || leftSideEnd.isAfter(rightSideEnd)
            } ?: false

            PumpingAmountLabel(
                stringResource(R.string.tab_feeding_breast_timer_left),
                isFirstSideLeft,
                leftSide?.pumpingSide?.pumpingSideTimer, leftSide?.pumpingSide?.amount
            )
            VerticalDivider()
            PumpingAmountLabel(
                stringResource(R.string.tab_feeding_breast_timer_right),
                !isFirstSideLeft,
                rightSide?.pumpingSide?.pumpingSideTimer,
                rightSide?.pumpingSide?.amount
            )
            // The weighted spacer takes the leftover width, pushing the time to the row's end.
            Spacer(Modifier.weight(1f))
            // A null result from formatShort shows as empty text.
            if (date != null && displayUpdateAt) {
                Text(
                    text = date.toLocalTime().formatShort() ?: "",
                    style = MaterialTheme.typography.labelSmall.copy(color = Color.caption)
                )
            }
        }
        // Empty notes skip both the divider and the text.
        if (pumpingBabyActivity.notes.isNotEmpty()) {
            HorizontalDivider(modifier = Modifier.padding(vertical = 16.dp))
            Text(
                pumpingBabyActivity.notes,
                color = Color.caption,
                style = MaterialTheme.typography.labelMedium,
            )
        }
    }
}
