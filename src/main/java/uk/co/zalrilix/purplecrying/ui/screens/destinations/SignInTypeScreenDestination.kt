/*
 * Registers the sign-in type screen as a navigation destination without arguments (its scope is
 * typed `Unit`). Its content renders `SignInTypeScreen` with the scope's navigator and a
 * `SignInViewModel`.
 */
package uk.co.zalrilix.purplecrying.ui.screens.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import uk.co.zalrilix.purplecrying.ui.screens.auth.sign_in_screens.SignInTypeScreen
import uk.co.zalrilix.purplecrying.ui.screens.auth.sign_in_screens.SignInViewModel

object SignInTypeScreenDestination : DirectionDestination {

    /**
     * Calling the object returns the object itself, so `SignInTypeScreenDestination()` can be
     * passed wherever a `Direction` is expected.
     */
    operator fun invoke(): Direction = this

    override val baseRoute = "sign_in_type_screen"

    /**
     * The route is just the base string, because there are no arguments to append.
     */
    override val route = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // The view model is taken from the destination's dependency container
        SignInTypeScreen(
            destinationsNavigator,
            buildDependencies().require<SignInViewModel>(),
        )
    }
}
