/*
 * Registers the about screen as an argument-free navigation destination using the horizontal
 * style; its content calls AboutScreen with no navigator or view model.
 */
package uk.co.zalrilix.purplecrying.ui.screens.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import uk.co.zalrilix.purplecrying.ui.nav_graphs.animation.HorizontalDestinationStyle
import uk.co.zalrilix.purplecrying.ui.screens.profile.AboutScreen

object AboutScreenDestination : DirectionDestination {
    override val baseRoute = "about_screen"
    override val route = baseRoute
    override val style: DestinationStyle = HorizontalDestinationStyle

    /**
     * Returning the object itself makes AboutScreenDestination() a ready Direction for navigate
     * calls.
     */
    operator fun invoke(): Direction = this

    @Composable
    override fun DestinationScope<Unit>.Content() {
        AboutScreen()
    }
}
