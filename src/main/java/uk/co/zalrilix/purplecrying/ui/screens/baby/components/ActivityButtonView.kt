/*
 * Draws a Material 3 button for one baby activity type, tinted with that type's color. The content
 * always takes the full type color. Selection shows only as a faint tint of that color in the
 * background, and the caller supplies the label, an optional icon and the click handler.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dorvobex.type.BabyActivityType

import uk.co.zalrilix.purplecrying.extensions.baby_activities.color

@Composable
fun ActivityButtonView(
    modifier: Modifier = Modifier,
    babyActivityType: BabyActivityType,
    label: String,
    isSelected: Boolean,
    iconView: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // When selected, the background is the type color at 15% alpha. Otherwise it is the theme's
    // surfaceVariant.
    val containerColor =
        if (isSelected) babyActivityType.color().copy(alpha = 0.15f) else MaterialTheme.colorScheme.surfaceVariant
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            containerColor = containerColor,
            contentColor = babyActivityType.color()
        ),
        contentPadding = PaddingValues(14.dp)
    ) {
        // The optional icon is drawn before the label. When it is null, only the text appears.
        iconView?.invoke()
        Text(label, style = MaterialTheme.typography.titleSmall)
    }
}
