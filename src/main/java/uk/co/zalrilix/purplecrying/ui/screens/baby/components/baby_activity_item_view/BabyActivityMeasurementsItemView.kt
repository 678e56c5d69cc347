/*
 * Renders one measurements entry as a Compose column: a top row shows height, weight and head,
 * each passed to MeasurementTypeLabel with its label and unit string and split by vertical
 * dividers, and an optional notes block sits below. The caller's modifier sizes only that row, not
 * the outer column. The time of day appears at the row's end only when a date is given and
 * displayUpdateAt is true.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.components.baby_activity_item_view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
import java.time.LocalDateTime
import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.extensions.formatShort
import uk.co.zalrilix.purplecrying.ui.theme.caption

@Composable
fun BabyActivityMeasurementsItemView(
    modifier: Modifier = Modifier,
    height: Double,
    weight: Double,
    head: Double,
    notes: String? = null,
    date: LocalDateTime? = null,
    displayUpdateAt: Boolean? = null
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Intrinsic minimum height gives the row a bounded height equal to its tallest child, so
        // the vertical dividers stretch to match the labels instead of filling the parent.
        Row(
            modifier = modifier
                .height(IntrinsicSize.Min)
                .width(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            MeasurementTypeLabel(
                stringResource(R.string.activity_item_height),
                height,
                stringResource(R.string.activity_item_in)
            )
            VerticalDivider(modifier = Modifier.padding(vertical = 4.dp))
            MeasurementTypeLabel(
                stringResource(R.string.activity_item_weight),
                weight,
                stringResource(R.string.activity_item_lbs)
            )
            VerticalDivider(modifier = Modifier.padding(vertical = 4.dp))
            MeasurementTypeLabel(
                stringResource(R.string.activity_item_head),
                head,
                stringResource(R.string.activity_item_in)
            )
            // The weighted spacer takes any leftover row width, pushing the optional time text to
            // the row's end.
            Spacer(Modifier.weight(1f))
            // A null displayUpdateAt hides the time just as false does.
            if (date != null && displayUpdateAt == true) {
                // Only the time part of the date is shown; if formatShort yields null, an empty
                // text is drawn.
                val text = date.toLocalTime().formatShort() ?: ""
                Text(
                    text = text,
                    style = MaterialTheme.typography.labelSmall.copy(color = Color.caption)
                )
            }
        }
        // Whitespace-only notes still count as present; the check also lets notes be used as a
        // non-null String below.
        if (!notes.isNullOrEmpty()) {
            HorizontalDivider(modifier = Modifier.padding(vertical = 16.dp))
            Text(
                text = notes,
                color = Color.caption,
                style = MaterialTheme.typography.labelMedium
            )
        }
    }
}
