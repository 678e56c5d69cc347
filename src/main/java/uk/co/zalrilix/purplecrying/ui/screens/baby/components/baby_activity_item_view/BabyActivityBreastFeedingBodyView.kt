/*
 * Renders the body of a breast-feeding activity entry: a row with left and right timer labels
 * split by a vertical divider, the activity's local time at the trailing end when displayUpdateAt
 * is set, and the notes under a horizontal divider when there are any. Both labels use the same
 * comparison of the two sides' end times, with the right label taking its negation, so exactly one
 * side is highlighted.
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
import com.dorvobex.fragment.BreastFeedingActivityDetails
import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.extensions.formatShort
import uk.co.zalrilix.purplecrying.ui.theme.caption

@Composable
fun BabyActivityBreastFeedingBodyView(
    breastFeedingBabyActivity: BreastFeedingActivityDetails,
    displayUpdateAt: Boolean = false
) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // Min intrinsic height sizes the row to its tallest child, so the VerticalDivider
        // stretches to match the labels instead of filling all available height.
        Row(
            modifier = Modifier.height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top
        ) {

            // The left side is highlighted when its timer ended and the right one did not end later
            BreastFeedingTimeLabel(
                label = stringResource(id = R.string.tab_feeding_breast_timer_left),
                highlighted = breastFeedingBabyActivity.leftSide?.breastFeedingSide?.timer?.timer?.end?.let {
                    // When the right side has no end, the elvis yields true, so a left side that
                    // ended wins; when the left has no end, the outer elvis gives false.
                    breastFeedingBabyActivity.rightSide?.breastFeedingSide?.timer?.timer?.end?.let { right ->
                        it.isAfter(
                            right
                        )
                    } ?: true
                } ?: false,
                timer = breastFeedingBabyActivity.leftSide?.breastFeedingSide?.timer
            )

            VerticalDivider()

            // Negating the left-side test means the right side wins on a tie, when the left never
            // ended, or when neither ended, e.g. left end 10:05 and right end 10:20 highlights
            // right.
            BreastFeedingTimeLabel(
                label = stringResource(id = R.string.tab_feeding_breast_timer_right),
                highlighted = !(breastFeedingBabyActivity.leftSide?.breastFeedingSide?.timer?.timer?.end?.let {
                    breastFeedingBabyActivity.rightSide?.breastFeedingSide?.timer?.timer?.end?.let { right ->
                        it.isAfter(
                            right
                        )
                    } ?: true
                } ?: false),
                timer = breastFeedingBabyActivity.rightSide?.breastFeedingSide?.timer
            )

            // The weighted spacer takes the leftover width, pushing the time text to the trailing
            // edge.
            Spacer(modifier = Modifier.weight(1f))
            if (displayUpdateAt) {
                // formatShort can yield null, in which case an empty string is shown instead.
                Text(
                    text = breastFeedingBabyActivity.date.toLocalTime().formatShort() ?: "",
                    style = MaterialTheme.typography.labelSmall.copy(
                        color = Color.caption
                    )
                )
            }
        }

        // The divider and notes appear only for non-empty notes, so entries without notes end at
        // the row.
        if (breastFeedingBabyActivity.notes.isNotEmpty()) {
            HorizontalDivider(modifier = Modifier.padding(vertical = 16.dp, horizontal = 0.dp))
            Text(
                text = breastFeedingBabyActivity.notes,
                color = Color.caption,
                style = MaterialTheme.typography.labelMedium
            )
        }
    }
}
