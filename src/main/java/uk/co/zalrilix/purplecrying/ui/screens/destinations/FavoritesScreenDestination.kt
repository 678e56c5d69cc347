/*
 * Binds the route "favorites_screen", which takes no arguments, to FavoritesScreen. It passes the
 * screen the destination's navigator so the screen can move on to other destinations.
 */
package uk.co.zalrilix.purplecrying.ui.screens.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import uk.co.zalrilix.purplecrying.ui.screens.favorites.FavoritesScreen

object FavoritesScreenDestination : DirectionDestination {

    operator fun invoke(): Direction = this

    override val route: String
        get() = "favorites_screen"

    override val baseRoute: String
        get() = "favorites_screen"


    @Composable
    override fun DestinationScope<Unit>.Content() {
        FavoritesScreen(destinationsNavigator)
    }
}
