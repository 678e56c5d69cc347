/*
 * Binds the argument-free all-vaccine route to AllVaccineScreen with the horizontal style. Its
 * content passes the scope's navigator and a VaccineViewModel taken from the built dependency
 * container to the screen.
 */
package uk.co.zalrilix.purplecrying.ui.screens.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import uk.co.zalrilix.purplecrying.ui.nav_graphs.animation.HorizontalDestinationStyle
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.vaccine.VaccineViewModel
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.vaccine.screens.AllVaccineScreen

object AllVaccineScreenDestination : DirectionDestination {
    override val baseRoute = "all_vaccine_screen"
    /**
     * The route has no argument placeholders, so it is the same string as the base route.
     */
    override val route = baseRoute
    override val style: DestinationStyle = HorizontalDestinationStyle

    operator fun invoke(): Direction = this

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val navigator = destinationsNavigator
        val dependencies = buildDependencies()
        // require fails at runtime unless a VaccineViewModel was put in the container for this
        // destination.
        val vaccineViewModel = dependencies.require<VaccineViewModel>()
        AllVaccineScreen(
            destinationsNavigator = navigator,
            viewModel = vaccineViewModel
        ) }
}
