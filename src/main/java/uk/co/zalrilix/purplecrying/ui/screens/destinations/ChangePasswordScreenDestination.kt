/*
 * Binds the argument-free change-password route to ChangePasswordScreen with the horizontal style.
 * It passes only the destinations navigator, so the screen gets no view model from the dependency
 * container here.
 */
package uk.co.zalrilix.purplecrying.ui.screens.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import uk.co.zalrilix.purplecrying.ui.nav_graphs.animation.HorizontalDestinationStyle
import uk.co.zalrilix.purplecrying.ui.screens.profile.change_password_screen.ChangePasswordScreen

object ChangePasswordScreenDestination : DirectionDestination {
    override val baseRoute = "change_password_screen"
    override val route = baseRoute
    override val style: DestinationStyle = HorizontalDestinationStyle

    /**
     * Returns the object itself, so ChangePasswordScreenDestination() can be passed straight to
     * navigate.
     */
    operator fun invoke(): Direction = this

    @Composable
    override fun DestinationScope<Unit>.Content() {
        ChangePasswordScreen(navigator = destinationsNavigator)
    }
}
