/*
 * Renders a full-width activity button with the elapsed-time text centred 8dp below it. The icon
 * shows pause while isRunning is true and play otherwise, with a matching content description.
 * Clicks go straight to onClick, and the caller owns the running state and the time string.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dorvobex.type.BabyActivityType
import uk.co.zalrilix.purplecrying.R

/**
 * Holds no state of its own. After onClick the caller must supply new isRunning and timeRunning
 * values, or the icon and text stay as they were.
 */
@Composable
fun PlayButtonView(
    modifier: Modifier = Modifier,
    babyActivityType: BabyActivityType,
    label: String,
    isRunning: Boolean,
    timeRunning: String,
    enabled: Boolean = true,
    onClick:()->Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        // isRunning is also passed as isSelected, so a running activity shows as selected and a
        // stopped one does not.
        ActivityButtonView(
            Modifier.fillMaxWidth(),
            babyActivityType = babyActivityType,
            label = label,
            isSelected = isRunning,
            iconView = {
                Icon(
                    painter = painterResource(
                        if (isRunning) R.drawable.ic_pause
                        else R.drawable.ic_play
                    ),
                    contentDescription = if (isRunning) "Pause" else "Start"
                )
            },
            enabled = enabled,
            onClick = onClick
        )
        // timeRunning is shown exactly as given; no formatting happens here.
        Text(
            text = timeRunning,
            style = MaterialTheme.typography.labelMedium
        )
    }

}
