/*
 * Draws a tappable card for one baby activity: a header row with the activity type's icon, label,
 * time since its last update and a trailing arrow, then the activity's own body content.
 * BabyActivityItemView builds the clickable card and passes the activity's type and updatedAt to
 * the private ItemViewHeader. The lineItemView extension supplies the body below the header. A
 * preview shows one sample card inside the app theme.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.components.baby_activity_item_view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorvobex.type.BabyActivityType
import uk.co.zalrilix.purplecrying.extensions.baby_activities.BabyActivity
import uk.co.zalrilix.purplecrying.extensions.baby_activities.color
import uk.co.zalrilix.purplecrying.extensions.baby_activities.icon
import uk.co.zalrilix.purplecrying.extensions.baby_activities.label
import uk.co.zalrilix.purplecrying.extensions.baby_activities.lineItemView
import uk.co.zalrilix.purplecrying.ui.theme.PurpleTheme
import uk.co.zalrilix.purplecrying.ui.theme.caption
import uk.co.zalrilix.purplecrying.utils.DateUtil
import java.time.LocalDateTime

@Composable
fun BabyActivityItemView(activity: BabyActivity, onClick: () -> Unit){
    // Because clickable comes before background and padding in the chain, taps register anywhere
    // in the padded card, not just on its content.
    Box(modifier = Modifier
        .clickable(onClick = onClick)
        .background(
            color = MaterialTheme.colorScheme.background,
            shape = MaterialTheme.shapes.medium
        )
        .padding(horizontal = 16.dp, vertical = 20.dp)
    ){
        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            // The header and the body are separated by the column's 10dp spacing.
            ItemViewHeader(type = activity.type, time = activity.updatedAt)
            // The lineItemView extension on the activity composes the type-specific body, so this
            // card needs no branching on activity type.
            activity.lineItemView()
        }
    }
}

@Composable
private fun ItemViewHeader(type: BabyActivityType, time: LocalDateTime = LocalDateTime.now().minusMinutes(1)){
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(10.dp)){
        // The icon has no content description because the label beside it names the type.
        Icon(painter = painterResource(type.icon()), contentDescription = null, tint = type.color())
        // With weight(1f), the label fills the spare width and pushes the time and arrow to the
        // row's end.
        Text(
            text = type.label(),
            modifier = Modifier.weight(1f),
            color = type.color(),
            style = MaterialTheme.typography.titleSmall
                .copy(fontWeight = FontWeight.W500)
        )
        // The elapsed text is computed when the header composes, and nothing here schedules a
        // later refresh.
        Text(text = DateUtil.computeElapsedTime(time = time), style = MaterialTheme.typography.labelSmall.copy(color = Color.caption))
        Icon(imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null, tint = Color.caption)
    }
}

@Preview(showBackground = true)
@Composable
fun BabyActivityItemViewPreview(){
    PurpleTheme{
        Box(modifier = Modifier.background(MaterialTheme.colorScheme.background).padding(16.dp)){
            Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                // A vaccination entry needs no fragment data, so it serves as the sample.
                BabyActivityItemView(activity = BabyActivity.VaccinationActivity(emptyList()), onClick = {})
            }
        }
    }
}
