/*
 * Registers the enter-access-code screen under the route "enter_access_code_screen", which takes
 * no arguments, and renders it with only the destination's navigator.
 */
package uk.co.zalrilix.purplecrying.ui.screens.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import uk.co.zalrilix.purplecrying.ui.nav_graphs.animation.HorizontalDestinationStyle
import uk.co.zalrilix.purplecrying.ui.screens.auth.enter_access_code_screen.EnterAccessCodeScreen

object EnterAccessCodeScreenDestination : DirectionDestination {

    /**
     * Lets callers navigate with EnterAccessCodeScreenDestination() where a Direction is needed.
     */
    operator fun invoke(): Direction = this

    override val route: String
        get() = "enter_access_code_screen"

    override val baseRoute: String
        get() = "enter_access_code_screen"

    /**
     * This is the only destination in these files that overrides style, so its transitions come
     * from HorizontalDestinationStyle.
     */
    override val style: DestinationStyle = HorizontalDestinationStyle



    @Composable
    override fun DestinationScope<Unit>.Content() {
        EnterAccessCodeScreen(
            navigator = destinationsNavigator
        )
    }
}
