/*
 * Holds four composable lambdas that each render VideoPlayer with the same remote MP4. They differ
 * only in whether a Material3 Surface wraps the player and whether it gets a title or showControls
 * = true.
 */
package uk.co.zalrilix.purplecrying.ui.components.video

import android.net.Uri
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal object VideoPlayerLambdas {

    /**
     * Titled player with no Surface; every other VideoPlayer parameter keeps its default.
     */
    val lambda1: @Composable () -> Unit = @Composable {
        VideoPlayer(
            uri = Uri.parse("https://test-videos.co.uk/vids/bigbuckbunny/mp4/h264/1080/Big_Buck_Bunny_1080_10s_1MB.mp4"),
            title = "Big Buck Bunny"
        )
    }

    /**
     * Same as lambda1, but the Surface supplies a theme background and content color behind the
     * player.
     */
    val lambda2: @Composable () -> Unit = @Composable {
        Surface {
            VideoPlayer(
                uri = Uri.parse("https://test-videos.co.uk/vids/bigbuckbunny/mp4/h264/1080/Big_Buck_Bunny_1080_10s_1MB.mp4"),
                title = "Big Buck Bunny"
            )
        }
    }

    /**
     * No title; controls are shown.
     */
    val lambda3: @Composable () -> Unit = @Composable {
        VideoPlayer(
            uri = Uri.parse("https://test-videos.co.uk/vids/bigbuckbunny/mp4/h264/1080/Big_Buck_Bunny_1080_10s_1MB.mp4"),
            showControls = true
        )
    }

    /**
     * lambda3 wrapped in a Surface.
     */
    val lambda4: @Composable () -> Unit = @Composable {
        Surface {
            VideoPlayer(
                uri = Uri.parse("https://test-videos.co.uk/vids/bigbuckbunny/mp4/h264/1080/Big_Buck_Bunny_1080_10s_1MB.mp4"),
                showControls = true
            )
        }
    }
}
