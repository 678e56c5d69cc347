/*
 * Binds the argument-free baby route to BabyScreen, handing it both the raw NavController and the
 * destinations navigator, plus a BabyScreenViewModel taken from the dependency container.
 */
package uk.co.zalrilix.purplecrying.ui.screens.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import uk.co.zalrilix.purplecrying.ui.screens.baby.BabyScreen
import uk.co.zalrilix.purplecrying.ui.screens.baby.BabyScreenViewModel

object BabyScreenDestination : DirectionDestination {
    override val baseRoute = "baby_screen"
    /**
     * Unlike the sibling destinations, this one sets no style, so it keeps the
     * DirectionDestination default.
     */
    override val route = baseRoute

    operator fun invoke(): Direction = this

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val navController = this.navController
        val navigator = destinationsNavigator
        val dependencies = buildDependencies()
        // Fails at runtime if no BabyScreenViewModel was provided to the container.
        val babyScreenViewModel = dependencies.require<BabyScreenViewModel>()

        BabyScreen(
            navController = navController,
            navigator = navigator,
            viewModel = babyScreenViewModel
        )
    }
}
