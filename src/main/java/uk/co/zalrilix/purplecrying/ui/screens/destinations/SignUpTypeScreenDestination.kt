/*
 * Defines the navigation destination for choosing a sign-up type, reached with a required access
 * code in its route. invoke encodes the code into a Direction, and arguments registers it as a
 * string argument. argsFrom restores NavArgs from a Bundle or SavedStateHandle and fails when the
 * code is missing. Content gives the screen the navigator, the code and a SignInViewModel taken
 * from the destination's dependencies.
 */
package uk.co.zalrilix.purplecrying.ui.screens.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import uk.co.zalrilix.purplecrying.ui.screens.auth.sign_in_screens.SignInViewModel
import uk.co.zalrilix.purplecrying.ui.screens.auth.sign_up_screens.SignUpTypeScreen

object SignUpTypeScreenDestination : TypedDestination<SignUpTypeScreenDestination.NavArgs> {
    override val baseRoute: String = "sign_up_type_screen"

    /**
     * The access code is required, so it is a path segment of the route.
     */
    override val route: String = "$baseRoute/{accessCode}"

    /**
     * require fails if the dependency container holds no SignInViewModel, so whatever graph shows
     * this destination has to supply one.
     */
    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        // The view model is taken from the destination's dependency container
        SignUpTypeScreen(
            navigator = destinationsNavigator,
            accessCode = navArgs.accessCode,
            viewModel = buildDependencies().require<SignInViewModel>(),
        )
    }

    data class NavArgs(
        val accessCode: String,
    )

    operator fun invoke(
        accessCode: String,
    ): Direction {
        /**
         * For access code abc123 the path is sign_up_type_screen/abc123.
         */
        return Direction(baseRoute + "/" + DestinationsStringNavType.serializeValue("accessCode", accessCode))
    }

    override operator fun invoke(navArgs: NavArgs): Direction {
        return invoke(navArgs.accessCode)
    }

    override val arguments: List<NamedNavArgument>
	get() = listOf(
	    navArgument("accessCode"){
		type = DestinationsStringNavType
	    },
	)

    /**
     * Both readers treat accessCode as mandatory and throw instead of returning NavArgs with a
     * made-up code.
     */
    override fun argsFrom(bundle: Bundle?): NavArgs {
        return NavArgs(
	    accessCode = DestinationsStringNavType.safeGet(bundle, "accessCode")
		?: throw RuntimeException("'accessCode' argument is mandatory, but was not present!"),
	)
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        return NavArgs(
	    accessCode = DestinationsStringNavType.get(savedStateHandle, "accessCode")
		?: throw RuntimeException("'accessCode' argument is mandatory, but was not present!"),
	)
    }
}
