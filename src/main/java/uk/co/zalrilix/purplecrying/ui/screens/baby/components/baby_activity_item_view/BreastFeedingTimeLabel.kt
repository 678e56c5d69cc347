package uk.co.zalrilix.purplecrying.ui.screens.baby.components.baby_activity_item_view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.dorvobex.fragment.BreastFeedingSide
import uk.co.zalrilix.purplecrying.extensions.baby_activities.formatDuration
import uk.co.zalrilix.purplecrying.ui.theme.breastFeeding
import uk.co.zalrilix.purplecrying.ui.theme.caption

/**
 * Shows one breast-feeding side as a label above its duration. The highlighted side (the one that
 * ended last) has its label in the breast-feeding colour.
 */
@Composable
fun BreastFeedingTimeLabel(
    label: String,
    highlighted: Boolean,
    timer: BreastFeedingSide.Timer?,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = label,
            color = if (highlighted) Color.breastFeeding else Color.caption,
            style = MaterialTheme.typography.labelMedium.copy(
                fontWeight = FontWeight.W500
            )
        )
        // A side with no timer or no end yet shows "0 min".
        Text(
            text = formatDuration(timer?.timer),
            style = MaterialTheme.typography.labelMedium
        )
    }
}
