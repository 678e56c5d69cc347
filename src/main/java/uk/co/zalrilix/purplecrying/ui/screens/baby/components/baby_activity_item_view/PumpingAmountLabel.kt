/*
 * Shows one side's pumping summary as a stateless composable: a caption label, optionally followed
 * by a back arrow, and below it the timed duration next to the amount in fluid ounces. Every value
 * comes from the parameters, so nothing is remembered between recompositions.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.components.baby_activity_item_view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dorvobex.fragment.PumpingSide
import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.extensions.formatDuration
import uk.co.zalrilix.purplecrying.ui.theme.caption
import java.time.Duration

@Composable
fun PumpingAmountLabel(
    label: String,
    displayArrow: Boolean,
    timer: PumpingSide.PumpingSideTimer?,
    amount: Double?,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = label,
                color = Color.caption,
                style = MaterialTheme.typography.labelMedium.copy(
                    fontWeight = FontWeight.W500
                )
            )

            if (displayArrow) {
                // Shown only when displayArrow is true. The auto-mirrored icon flips direction in
                // right-to-left layouts, and the null content description leaves it out of
                // accessibility announcements.
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = Color.caption,
                )
            }
        }

        // Bottom alignment keeps the smaller duration and unit captions level with the bottom of
        // the larger amount text.
        Row(
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(
                text = timer?.timer?.let {
                    Duration.between(
                        it.start,
                        it.end
                    ).formatDuration()
                } ?: buildAnnotatedString { append("N/A") },
                style = MaterialTheme.typography.labelMedium
            )

            Row(
                verticalAlignment = Alignment.Bottom,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Text(
                    text = (amount ?: 0.0).toString(),
                    style = MaterialTheme.typography.labelLarge
                )

                Text(
                    text = stringResource(id = R.string.activity_item_fl_oz),
                    color = Color.caption,
                    style = MaterialTheme.typography.labelMedium
                )
            }
        }
    }
}
