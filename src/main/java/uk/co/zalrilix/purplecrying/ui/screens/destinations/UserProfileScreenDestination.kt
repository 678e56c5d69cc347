/*
 * Registers the user profile screen as a destination without arguments that uses the horizontal
 * animation style. Its content renders `UserProfileScreen` and hands it the scope's navigator, so
 * the profile screen can navigate onward.
 */
package uk.co.zalrilix.purplecrying.ui.screens.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import uk.co.zalrilix.purplecrying.ui.nav_graphs.animation.HorizontalDestinationStyle
import uk.co.zalrilix.purplecrying.ui.screens.profile.user_profile_screen.UserProfileScreen

object UserProfileScreenDestination : DirectionDestination {

    operator fun invoke(): Direction = this

    override val baseRoute = "user_profile_screen"

    /**
     * The same as `baseRoute`, because there are no arguments to add to the path.
     */
    override val route = baseRoute

    override val style: DestinationStyle = HorizontalDestinationStyle

    @Composable
    override fun DestinationScope<Unit>.Content() {
        UserProfileScreen(
            destinationsNavigator,
        )
    }
}
