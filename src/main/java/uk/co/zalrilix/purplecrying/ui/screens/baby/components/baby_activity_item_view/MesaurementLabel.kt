/*
 * Shows a measurement as a caption-coloured label above a row that pairs the numeric amount with
 * its units, the amount in the larger labelLarge style.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.components.baby_activity_item_view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import uk.co.zalrilix.purplecrying.ui.theme.caption

@Composable
internal fun MeasurementTypeLabel(
    label: String,
    amount: Double,
    units: String,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = label,
            color = Color.caption,
            style = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight(500)),
        )
        // Bottom alignment keeps the larger amount and the smaller units on a shared bottom edge,
        // with 8dp between them.
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Bottom
        ) {
            Text(
                text = amount.toString(),
                style = MaterialTheme.typography.labelLarge,
            )
            Text(
                text = units,
                color = Color.caption,
                style = MaterialTheme.typography.labelMedium,
            )
        }
    }
}
