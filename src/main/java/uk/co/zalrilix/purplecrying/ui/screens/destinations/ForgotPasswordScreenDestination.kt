/*
 * Binds the route "forgot_password_screen" to ForgotPasswordScreen. Unlike the other destinations
 * here, it gives the screen neither a navigator nor a view model.
 */
package uk.co.zalrilix.purplecrying.ui.screens.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import uk.co.zalrilix.purplecrying.ui.screens.auth.sign_in_screens.forgot_password.ForgotPasswordScreen

object ForgotPasswordScreenDestination : DirectionDestination {

    operator fun invoke(): Direction = this

    /**
     * route and baseRoute hold the same string because this destination declares no arguments to
     * add to the route.
     */
    override val route: String
        get() = "forgot_password_screen"

    override val baseRoute: String
        get() = "forgot_password_screen"


    @Composable
    override fun DestinationScope<Unit>.Content() {
        ForgotPasswordScreen()
    }
}
