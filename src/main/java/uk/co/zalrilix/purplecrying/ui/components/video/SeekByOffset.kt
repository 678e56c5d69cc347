/*
 * Seeks by an offset from the stored playback position after calling resetDisplayControls with the
 * current Handler and a setter for the display flag.
 */
package uk.co.zalrilix.purplecrying.ui.components.video

import android.os.Handler
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer

internal class SeekByOffset(
    private val exoPlayer: ExoPlayer,
    private val handlerState: MutableState<Handler>,
    private val displayControlsState: MutableState<Boolean>,
    private val playbackPositionState: MutableState<Long>,
) : (Float) -> Unit {
    override fun invoke(offset: Float) {
        resetDisplayControls(handlerState.value, DisplayControlsUpdate(displayControlsState))
        // The base is playbackPositionState, not the player's own position; 10000 plus 5000.8
        // seeks to 15000, and a negative offset moves backwards.
        exoPlayer.seekTo(playbackPositionState.value + offset.toLong())
    }
}
