/*
 * Renders a tappable profile row made of an avatar, the user's name and a trailing arrow, and
 * passes every tap on the row to onClick. The avatar and the name both read UserPref.user while
 * composing. The avatar shows the name's initials in a filled circle, or an outline account icon
 * when there are no initials. The name falls back to a string resource.
 */
package uk.co.zalrilix.purplecrying.ui.screens.profile.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.outlined.AccountCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.extensions.getInitials
import uk.co.zalrilix.purplecrying.preferences.UserPref
import uk.co.zalrilix.purplecrying.ui.theme.roundedTypography

@Composable
fun ProfileCellView(
    onClick: () -> Unit
) {
    // Clipping before clickable keeps the press ripple inside the small rounded shape.
    Row(
        modifier = Modifier
            .clip(MaterialTheme.shapes.small)
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        val user = UserPref.user

        // If the initials come back null or empty, the icon branch is chosen.
        user?.name.getInitials().let { initials ->
            if (!initials.isNullOrEmpty()) {
                // A width of 50dp with aspect ratio 1 gives a 50dp square, painted as a circle.
                // This matches the icon's 50dp size, so the row keeps the same height in both
                // branches.
                Box(
                    modifier = Modifier
                        .width(50.dp)
                        .aspectRatio(1f)
                        .background(MaterialTheme.colorScheme.primary, CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = initials,
                        style = roundedTypography.titleSmall.copy(color = MaterialTheme.colorScheme.onPrimary)
                    )
                }
            } else {
                Icon(
                    imageVector = Icons.Outlined.AccountCircle,
                    contentDescription = "User Profile",
                    modifier = Modifier.size(50.dp),
                    tint = MaterialTheme.colorScheme.primary
                )
            }
        }
        // The default name is also used when a user is stored but that user's name is null.
        val name = UserPref.user?.name ?: stringResource(R.string.profile_default_user_name)
        // The weight of 1 gives the name the leftover width, which pushes the arrow to the row's
        // end.
        Text(
            text = name,
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.labelMedium
        )
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = "Go to Profile Settings"
        )
    }
}
