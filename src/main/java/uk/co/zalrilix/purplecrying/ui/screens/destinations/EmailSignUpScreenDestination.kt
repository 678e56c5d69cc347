/*
 * Defines the navigation destination for the email sign-up screen: its route pattern, its one
 * required accessCode string argument, and how that argument is written into a route and read
 * back. A caller builds a Direction with invoke, the navigation library matches it against route,
 * and argsFrom rebuilds EmailSignUpArgs from either the entry's Bundle or a SavedStateHandle.
 */
package uk.co.zalrilix.purplecrying.ui.screens.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import uk.co.zalrilix.purplecrying.ui.screens.auth.sign_up_screens.EmailSignUpArgs
import uk.co.zalrilix.purplecrying.ui.screens.auth.sign_up_screens.EmailSignUpScreen

/**
 * The arguments are EmailSignUpArgs rather than a nested NavArgs; the screen reads them through its
 * view model's SavedStateHandle, so the content passes none.
 */
object EmailSignUpScreenDestination : TypedDestination<EmailSignUpArgs> {
    override val baseRoute: String = "email_sign_up_screen"

    /**
     * The {accessCode} placeholder must match the name in arguments and the keys argsFrom reads,
     * and a Direction from invoke only matches if baseRoute is its prefix.
     */
    override val route: String = "$baseRoute/{accessCode}"

    @Composable
    override fun DestinationScope<EmailSignUpArgs>.Content() {
        EmailSignUpScreen()
    }

    operator fun invoke(
        accessCode: String,
    ): Direction {
        // The value is written by the same nav type that reads it back in argsFrom. For a plain
        // code such as abc123 the path is email_sign_up_screen/abc123.
        return Direction(baseRoute + "/" + DestinationsStringNavType.serializeValue("accessCode", accessCode))
    }

    override operator fun invoke(navArgs: EmailSignUpArgs): Direction {
        return invoke(navArgs.accessCode)
    }

    override val arguments: List<NamedNavArgument>
	get() = listOf(
	    navArgument("accessCode"){
		type = DestinationsStringNavType
	    },
	)

    /**
     * Both readers treat accessCode as mandatory: a missing value throws instead of producing
     * args.
     */
    override fun argsFrom(bundle: Bundle?): EmailSignUpArgs {
        return EmailSignUpArgs(
	    accessCode = DestinationsStringNavType.safeGet(bundle, "accessCode")
		?: throw RuntimeException("'accessCode' argument is mandatory, but was not present!"),
	)
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): EmailSignUpArgs {
        return EmailSignUpArgs(
	    accessCode = DestinationsStringNavType.get(savedStateHandle, "accessCode")
		?: throw RuntimeException("'accessCode' argument is mandatory, but was not present!"),
	)
    }
}
