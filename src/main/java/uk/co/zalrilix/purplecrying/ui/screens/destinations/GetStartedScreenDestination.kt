/*
 * Registers the get-started screen as a navigation destination that takes no arguments; its
 * content draws GetStartedScreen and gives it the scope's navigator so the screen can route
 * onward.
 */
package uk.co.zalrilix.purplecrying.ui.screens.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import kotlin.Unit
import uk.co.zalrilix.purplecrying.ui.screens.auth.GetStartedScreen

object GetStartedScreenDestination : DirectionDestination {

    /**
     * Returning the object itself lets callers navigate with GetStartedScreenDestination(),
     * because there are no arguments to encode.
     */
    operator fun invoke(): Direction = this

    override val baseRoute: String = "get_started_screen"

    override val route: String = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        GetStartedScreen(navigator = destinationsNavigator)
    }
}
