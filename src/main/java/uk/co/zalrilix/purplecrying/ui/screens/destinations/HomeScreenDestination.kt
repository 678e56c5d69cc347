/*
 * Declares the home destination, which takes no arguments. When shown, it builds the scope's
 * dependencies, takes the HomeScreenViewModel from them, and passes that view model and the
 * scope's navigator to HomeScreen.
 */
package uk.co.zalrilix.purplecrying.ui.screens.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import kotlin.Unit
import uk.co.zalrilix.purplecrying.ui.screens.home.HomeScreen
import uk.co.zalrilix.purplecrying.ui.screens.home.HomeScreenViewModel

object HomeScreenDestination : DirectionDestination {

    operator fun invoke(): Direction = this

    override val baseRoute: String = "home_screen"

    override val route: String = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val dependencies = buildDependencies()
        // require looks the view model up by type among the dependencies just built, so a
        // HomeScreenViewModel must be available to this destination when it is shown.
        val homeScreenViewModel = dependencies.require<HomeScreenViewModel>()
        HomeScreen(
            navigator = destinationsNavigator,
            viewModel = homeScreenViewModel
        )
    }
}
