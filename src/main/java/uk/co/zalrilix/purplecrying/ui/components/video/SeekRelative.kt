/*
 * Moves playback by a signed offset from the position held in playbackPositionState, after first
 * calling resetDisplayControls with a display-flag setter.
 */
package uk.co.zalrilix.purplecrying.ui.components.video

import android.os.Handler
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer

internal class SeekRelative(
    private val exoPlayer: ExoPlayer,
    private val handlerState: MutableState<Handler>,
    private val displayControlsState: MutableState<Boolean>,
    private val playbackPositionState: MutableState<Long>,
) : (Float) -> Unit {
    override fun invoke(offset: Float) {
        resetDisplayControls(handlerState.value, DisplayControlsUpdateRelative(displayControlsState))
        // The offset is truncated before it is added, so -2500.5 from 8000 gives 8000 - 2500 =
        // 5500.
        exoPlayer.seekTo(playbackPositionState.value + offset.toLong())
    }
}
