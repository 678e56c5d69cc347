/*
 * Feeds PlayerControls fixed sample values so its layout can be seen on its own: duration 5000L
 * with playbackPosition 2000L puts the position at two fifths of the bar, and the pause and seek
 * callbacks do nothing. The second sample differs only by setting isBuffering, and each sample has
 * a wrapper that hosts it in a Surface.
 */
package uk.co.zalrilix.purplecrying.ui.components.video.player_controls

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue

// Sample controls; only the fullscreen toggle keeps state.
internal val PlayerControlsContent1: @Composable () -> Unit = {
    var isFullScreen by rememberSaveable { mutableStateOf(false) }

    PlayerControls(
        true,
        "This is a title",
        duration = 5000L,
        playbackPosition = 2000L,
        onPauseToggle = {},
        onSeekChanged = {},
        isFullScreen = isFullScreen,
        toggleFullScreen = { isFullScreen = !isFullScreen }
    )
}

/**
 * Hosts the first sample in a Material Surface, which supplies the background and content colour
 * the controls draw against.
 */
internal val PlayerControlsSurface1: @Composable () -> Unit = {
    Surface {
        PlayerControlsContent1()
    }
}

// Sample controls while buffering; only the fullscreen toggle keeps state.
internal val PlayerControlsContent2: @Composable () -> Unit = {
    var isFullScreen by rememberSaveable { mutableStateOf(false) }

    PlayerControls(
        true,
        "This is a title",
        isBuffering = true,
        duration = 5000L,
        playbackPosition = 2000L,
        onPauseToggle = {},
        onSeekChanged = {},
        isFullScreen = isFullScreen,
        toggleFullScreen = { isFullScreen = !isFullScreen }
    )
}

/**
 * Same wrapper for the buffering sample, so both samples render on the same background.
 */
internal val PlayerControlsSurface2: @Composable () -> Unit = {
    Surface {
        PlayerControlsContent2()
    }
}
