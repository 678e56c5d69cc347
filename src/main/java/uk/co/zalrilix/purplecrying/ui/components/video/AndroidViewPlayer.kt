/*
 * Embeds a media3 PlayerView, inflated from a view binding, in Compose and attaches the given
 * ExoPlayer to it. Its size depends on isFullScreen: full width at 16:9, or the whole available
 * space. The view's own controller is hidden and disabled, and the screen is kept on while it is
 * shown. When dispose is true, leaving composition removes the caller's listener, passes the
 * player to videoPlayerManager.teardown and turns full screen off on the host activity. When
 * dispose is false none of this cleanup runs here.
 */
package uk.co.zalrilix.purplecrying.ui.components.video

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import uk.co.zalrilix.purplecrying.databinding.PurpleExoPlayerBinding
import uk.co.zalrilix.purplecrying.extensions.getActivity
import uk.co.zalrilix.purplecrying.extensions.`if`
import uk.co.zalrilix.purplecrying.ui.components.toggleFullScreen

@Composable
fun AndroidViewPlayer(
    modifier: Modifier,
    isFullScreen: Boolean,
    exoPlayer: ExoPlayer,
    videoPlayerManager: VideoPlayerManager,
    systemUiVisible: Boolean = true,
    resizeMode: Int = AspectRatioFrameLayout.RESIZE_MODE_FIT,
    playerListener: Player.Listener,
    dispose: Boolean = true
) {
    val context = LocalContext.current
    val systemUiController = rememberSystemUiController()
    val currentView = LocalView.current
    val composeModifier = modifier
        .`if`(!isFullScreen) {
            // Outside full screen, aspectRatio with matchHeightConstraintsFirst tries the height
            // constraint first. For example, a 360dp maximum height gives a 640dp width if the
            // width constraints allow it.
            fillMaxWidth()
                .aspectRatio(16f / 9f, matchHeightConstraintsFirst = true)
        }
        .`if`(isFullScreen) { fillMaxSize() }

    AndroidViewBinding(
        factory = PurpleExoPlayerBinding::inflate,
        modifier = composeModifier
    ) {
        // This update block runs after inflation and again on recomposition, so these settings are
        // reapplied and a new exoPlayer argument replaces the view's player.
        playerView
            .apply {
                hideController()
                useController = false
                player = exoPlayer
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                keepScreenOn = true
                // setPadding takes pixels, so subtitles are lifted by 20px at the bottom.
                subtitleView?.setPadding(0, 0, 0, 20)
            }
    }

    if (dispose) {
        // Keyed on Unit, the effect starts once when this call enters composition. onDispose runs
        // only when it leaves, using the player and listener captured at that first composition.
        DisposableEffect(Unit) {
            onDispose {
                exoPlayer.apply {
                    // The listener is removed before teardown, so it receives no events the
                    // teardown might cause.
                    removeListener(playerListener)
                    videoPlayerManager.teardown(this)
                }
                // Passing false leaves full screen, using the system UI controller, visibility
                // flag and view captured during composition.
                context.getActivity().toggleFullScreen(
                    false,
                    systemUiController,
                    systemUiVisible,
                    currentView
                )
            }
        }
    }
}
