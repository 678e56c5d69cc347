/*
 * Defines the profile destination, which takes no arguments; it renders ProfileScreen and hands it
 * the scope's navigator for further navigation.
 */
package uk.co.zalrilix.purplecrying.ui.screens.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import kotlin.Unit
import uk.co.zalrilix.purplecrying.ui.screens.profile.ProfileScreen

object ProfileScreenDestination : DirectionDestination {

    operator fun invoke(): Direction = this

    override val baseRoute: String = "profile_screen"

    /**
     * With no arguments to append, the route is just the base route string.
     */
    override val route: String = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        ProfileScreen(navigator = destinationsNavigator)
    }
}
