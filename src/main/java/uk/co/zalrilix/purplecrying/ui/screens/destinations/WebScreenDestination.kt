/*
 * Defines a web screen destination that carries two optional strings, url and html, as route query
 * parameters. invoke encodes them into a route, arguments declares both as nullable with null
 * defaults, and either argsFrom overload reads them back into NavArgs from a Bundle or a
 * SavedStateHandle. Content destructures NavArgs and hands both values to WebScreen.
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
import uk.co.zalrilix.purplecrying.ui.screens.media.web.WebScreen

object WebScreenDestination : TypedDestination<WebScreenDestination.NavArgs> {
    override val baseRoute: String = "web_screen"
    /**
     * The placeholder names must match those in arguments, argsFrom and invoke, or a value will
     * not be found when read back.
     */
    override val route: String = "web_screen?url={url}&html={html}"

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        // Destructuring follows the declared order of NavArgs, so url comes first and html second.
        val (url, html) = navArgs
        WebScreen(
	    url,
	    html
	)
    }

    data class NavArgs(
        val url: String? = null,
        val html: String? = null,
    )
    

    operator fun invoke(
        url: String? = null,
        html: String? = null,
    ): Direction {
        /**
         * Both values pass through serializeValue, nulls included, so the query always has both
         * keys.
         */
        return Direction(
	    baseRoute + "?url=" + DestinationsStringNavType.serializeValue("url", url) +
		"&html=" + DestinationsStringNavType.serializeValue("html", html)
	)
    }

    override operator fun invoke(navArgs: NavArgs): Direction {
        return invoke(navArgs.url, navArgs.html)
    }

    override val arguments: List<NamedNavArgument>
	get() = listOf(
	    navArgument("url"){
		type = DestinationsStringNavType
		// With both nullable and null by default, a caller can pass only a url, only html, or
		// neither.
		nullable = true
		defaultValue = null
	    },
	    navArgument("html"){
		type = DestinationsStringNavType
		nullable = true
		defaultValue = null
	    },
	)

    override fun argsFrom(bundle: Bundle?): NavArgs {
        return NavArgs(
	    url = DestinationsStringNavType.safeGet(bundle, "url"),
	    html = DestinationsStringNavType.safeGet(bundle, "html"),
	)
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        return NavArgs(
	    url = DestinationsStringNavType.get(savedStateHandle, "url"),
	    html = DestinationsStringNavType.get(savedStateHandle, "html"),
	)
    }
}
