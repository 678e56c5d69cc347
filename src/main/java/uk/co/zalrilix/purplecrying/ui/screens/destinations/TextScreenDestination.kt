/*
 * Defines the navigation destination for the text screen, which gets the whole text to show as a
 * required string route argument rather than an id. invoke encodes the text into the path, and
 * arguments registers the string nav type under the same name. argsFrom restores NavArgs from a
 * Bundle or a SavedStateHandle, throwing when the text is absent.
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
import uk.co.zalrilix.purplecrying.ui.screens.media.text.TextScreen

object TextScreenDestination : TypedDestination<TextScreenDestination.NavArgs> {
    override val baseRoute: String = "text_screen"

    /**
     * The argument is required, so it is a path segment of the route.
     */
    override val route: String = "$baseRoute/{text}"

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        // The parsed text goes to the screen as is.
        TextScreen(navArgs.text)
    }

    data class NavArgs(
        val text: String,
    )

    operator fun invoke(
        text: String,
    ): Direction {
        /**
         * The text is written by the nav type that argsFrom reads it with. For hello the path is
         * text_screen/hello.
         */
        return Direction(baseRoute + "/" + DestinationsStringNavType.serializeValue("text", text))
    }

    override operator fun invoke(navArgs: NavArgs): Direction {
        return invoke(navArgs.text)
    }

    override val arguments: List<NamedNavArgument>
	get() = listOf(
	    navArgument("text"){
		type = DestinationsStringNavType
	    },
	)

    override fun argsFrom(bundle: Bundle?): NavArgs {
        return NavArgs(
	    text = DestinationsStringNavType.safeGet(bundle, "text")
		?: throw RuntimeException("'text' argument is mandatory, but was not present!"),
	)
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        return NavArgs(
	    text = DestinationsStringNavType.get(savedStateHandle, "text")
		?: throw RuntimeException("'text' argument is mandatory, but was not present!"),
	)
    }
}
