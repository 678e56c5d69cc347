/*
 * Defines the navigation destination for the PDF screen, which receives the document's URL as a
 * required string path argument. invoke encodes the URL into the route, and the arguments entry
 * registers the string nav type under the same name. argsFrom rebuilds NavArgs from a Bundle or a
 * SavedStateHandle, throwing when pdfUrl is absent.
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
import uk.co.zalrilix.purplecrying.ui.screens.media.pdf.PdfScreen

object PdfScreenDestination : TypedDestination<PdfScreenDestination.NavArgs> {
    override val baseRoute: String = "pdf_screen"

    /**
     * The argument is required, so it is a path segment of the route.
     */
    override val route: String = "$baseRoute/{pdfUrl}"

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        // The URL is passed straight to the screen; nothing here checks its form.
        PdfScreen(navArgs.pdfUrl)
    }

    data class NavArgs(
        val pdfUrl: String,
    )

    operator fun invoke(
        pdfUrl: String,
    ): Direction {
        /**
         * This uses the same nav type that parses the value back, so the URL is encoded and
         * decoded by one scheme.
         */
        return Direction(baseRoute + "/" + DestinationsStringNavType.serializeValue("pdfUrl", pdfUrl))
    }

    override operator fun invoke(navArgs: NavArgs): Direction {
        return invoke(navArgs.pdfUrl)
    }

    override val arguments: List<NamedNavArgument>
	get() = listOf(
	    navArgument("pdfUrl"){
		type = DestinationsStringNavType
	    },
	)

    override fun argsFrom(bundle: Bundle?): NavArgs {
        return NavArgs(
	    pdfUrl = DestinationsStringNavType.safeGet(bundle, "pdfUrl")
		?: throw RuntimeException("'pdfUrl' argument is mandatory, but was not present!"),
	)
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        return NavArgs(
	    pdfUrl = DestinationsStringNavType.get(savedStateHandle, "pdfUrl")
		?: throw RuntimeException("'pdfUrl' argument is mandatory, but was not present!"),
	)
    }
}
