/*
 * Draws a round, tappable icon from a drawable resource, tinted with the theme's grayEF colour.
 * The caller's modifier is applied first, and then the chain dims, clips, makes clickable and pads
 * the icon.
 */
package uk.co.zalrilix.purplecrying.ui.components.video.player_controls

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import uk.co.zalrilix.purplecrying.ui.theme.grayEF

@Composable
fun MediaIcon(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    iconSize: Dp = 24.dp,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // Order matters here. Clipping before clickable keeps the ripple circular. Padding after
    // clickable enlarges the touch area, so a 24.dp icon gets a 40.dp circle (8.dp on each side).
    // When disabled, the icon is drawn at 0.5 alpha and ignores clicks.
    val mod =
        modifier
            .alpha(if (enabled) 1f else 0.5f)
            .clip(CircleShape)
            .clickable(enabled = enabled) {
                onClick.invoke()
            }
            .padding(8.dp)
            .size(iconSize)
    // Every icon drawn with this composable gets the same fixed content description.
    Icon(
        modifier = mod,
        painter = painterResource(id = icon),
        contentDescription = "Play/Pause",
        tint = Color.grayEF,
    )
}
