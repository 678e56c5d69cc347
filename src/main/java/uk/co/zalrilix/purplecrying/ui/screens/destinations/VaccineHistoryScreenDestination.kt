/*
 * Registers the vaccine history screen as a navigation destination with a fixed route, no
 * arguments and the horizontal transition style. When shown, it builds this destination's
 * dependency container and passes the navigator and a VaccineViewModel taken from that container
 * to VaccineHistoryScreen.
 */
package uk.co.zalrilix.purplecrying.ui.screens.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import uk.co.zalrilix.purplecrying.ui.nav_graphs.animation.HorizontalDestinationStyle
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.vaccine.VaccineViewModel
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.vaccine.screens.VaccineHistoryScreen

object VaccineHistoryScreenDestination : DirectionDestination {
    override val baseRoute: String = "vaccine_history_screen"
    override val route: String = baseRoute
    override val style: DestinationStyle = HorizontalDestinationStyle

    /**
     * With no arguments to encode, the object itself is the Direction, so callers navigate with
     * VaccineHistoryScreenDestination().
     */
    operator fun invoke(): Direction = this

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val dependenciesContainer = buildDependencies()
	VaccineHistoryScreen(
	    destinationsNavigator,
	    dependenciesContainer.require<VaccineViewModel>()
	)
    }
}
