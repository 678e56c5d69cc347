/*
 * Maps the fixed route "email_sign_in_screen", which takes no arguments, to the email sign-in
 * screen. On display, Content pulls a SignInViewModel from the dependency container and hands it
 * to EmailSignInScreen along with the destination's navigator.
 */
package uk.co.zalrilix.purplecrying.ui.screens.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import uk.co.zalrilix.purplecrying.ui.screens.auth.sign_in_screens.EmailSignInScreen
import uk.co.zalrilix.purplecrying.ui.screens.auth.sign_in_screens.SignInViewModel

object EmailSignInScreenDestination : DirectionDestination {

    /**
     * Returns the object itself, so callers can pass EmailSignInScreenDestination() wherever a
     * Direction is expected.
     */
    operator fun invoke(): Direction = this

    override val route: String
        get() = "email_sign_in_screen"

    override val baseRoute: String
        get() = "email_sign_in_screen"


    @Composable
    override fun DestinationScope<Unit>.Content() {
        val dependenciesContainer = buildDependencies()
        // require stops with an error if no SignInViewModel was supplied to this destination's
        // dependencies.
        val vm = dependenciesContainer.require<SignInViewModel>()

        EmailSignInScreen(
            navigator = destinationsNavigator,
            vm
        )
    }
}
