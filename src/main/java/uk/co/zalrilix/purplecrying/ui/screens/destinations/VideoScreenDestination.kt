/*
 * Defines the navigation destination for the video screen, opened with the video's URL as a
 * required string path argument. invoke turns the URL into a Direction, and the arguments entry
 * tells the navigation library to parse {videoUrl} with the string nav type. argsFrom rebuilds
 * NavArgs from a Bundle or a SavedStateHandle.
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
import uk.co.zalrilix.purplecrying.ui.screens.media.video.VideoScreen

object VideoScreenDestination : TypedDestination<VideoScreenDestination.NavArgs> {
    override val baseRoute: String = "video_screen"

    /**
     * The argument is required, so it is a path segment of the route.
     */
    override val route: String = "$baseRoute/{videoUrl}"

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        VideoScreen(navArgs.videoUrl)
    }

    data class NavArgs(
        val videoUrl: String,
    )

    operator fun invoke(
        videoUrl: String,
    ): Direction {
        /**
         * The URL is written by the same nav type that reads it back, so the screen receives the
         * string that was passed in.
         */
        return Direction(baseRoute + "/" + DestinationsStringNavType.serializeValue("videoUrl", videoUrl))
    }

    override operator fun invoke(navArgs: NavArgs): Direction {
        return invoke(navArgs.videoUrl)
    }

    override val arguments: List<NamedNavArgument>
	get() = listOf(
	    navArgument("videoUrl"){
		type = DestinationsStringNavType
	    },
	)

    /**
     * A missing videoUrl throws a RuntimeException; there is no fallback URL.
     */
    override fun argsFrom(bundle: Bundle?): NavArgs {
        return NavArgs(
	    videoUrl = DestinationsStringNavType.safeGet(bundle, "videoUrl")
		?: throw RuntimeException("'videoUrl' argument is mandatory, but was not present!"),
	)
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        return NavArgs(
	    videoUrl = DestinationsStringNavType.get(savedStateHandle, "videoUrl")
		?: throw RuntimeException("'videoUrl' argument is mandatory, but was not present!"),
	)
    }
}
