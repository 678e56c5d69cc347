/*
 * Draws the body of a baby activity item as a column of up to three optional parts. The first is a
 * header row with a label on the left and a short time on the right. The second is an amount and
 * units row. The third is a divided notes section. Each part is shown or hidden only by which
 * arguments are null, so callers pick the layout through the arguments they pass.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.components.baby_activity_item_view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.time.LocalDateTime
import uk.co.zalrilix.purplecrying.extensions.formatShort
import uk.co.zalrilix.purplecrying.ui.theme.caption

/**
 * Passing only one of amount or units hides the amount row and keeps the label at its normal size,
 * because both checks need the pair together.
 */
@Composable
fun CommonActivityItemBodyView(
    label: String? = null,
    amount: String? = null,
    units: String? = null,
    notes: String? = null,
    date: LocalDateTime?,
    displayUpdateAt: Boolean
) {
    Column(modifier = Modifier.padding(top = 4.dp)) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth()
        ) {
            if (label != null) {
                Text(
                    text = label,
                    // A larger label is used when there is no amount and units row below it
                    style = MaterialTheme.typography.labelMedium.copy(
                        fontWeight = FontWeight.W500
                    ).let {
                        // For example, a label with amount and units both null is drawn at 20 sp,
                        // while a label with amount "120" and units "ml" keeps the labelMedium
                        // size.
                        if (amount == null && units == null) it.copy(fontSize = 20.sp) else it
                    },
                    color = Color.caption
                )
            }
            // The weighted spacer pushes the time to the right edge even when there is no label.
            Spacer(Modifier.weight(1f))
            if (date != null && displayUpdateAt) {
                // A null result from formatShort is shown as empty text, so the row keeps its
                // layout.
                Text(
                    text = date.toLocalTime().formatShort() ?: "",
                    style = MaterialTheme.typography.labelSmall.copy(
                        color = Color.caption
                    )
                )
            }
        }
        if (amount != null && units != null) {
            Row(
                verticalAlignment = Alignment.Bottom,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                modifier = Modifier
            ) {
                Text(
                    text = amount,
                    style = MaterialTheme.typography.labelLarge.copy(
                        fontSize = 24.sp
                    )
                )

                Text(
                    text = units, color = Color.caption
                )
            }
        }
        // An empty notes string is treated like null, so no divider appears without text under it.
        if (!notes.isNullOrEmpty()) {
            HorizontalDivider(modifier = Modifier.padding(vertical = 16.dp))
            Text(
                notes, color = Color.caption,
                style = MaterialTheme.typography.labelMedium
            )

        }
    }
}
