/*
 * Registers the support screen as a destination without arguments that uses the horizontal
 * animation style and renders `SupportScreen` with no inputs.
 */
package uk.co.zalrilix.purplecrying.ui.screens.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import uk.co.zalrilix.purplecrying.ui.nav_graphs.animation.HorizontalDestinationStyle
import uk.co.zalrilix.purplecrying.ui.screens.profile.SupportScreen

object SupportScreenDestination : DirectionDestination {

    operator fun invoke(): Direction = this

    override val baseRoute = "support_screen"

    override val route = baseRoute

    /**
     * Overrides the spec's style, so showing and leaving this screen use
     * `HorizontalDestinationStyle`.
     */
    override val style: DestinationStyle = HorizontalDestinationStyle

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // Nothing is passed in, so the screen cannot navigate through this scope's navigator.
        SupportScreen()
    }
}
