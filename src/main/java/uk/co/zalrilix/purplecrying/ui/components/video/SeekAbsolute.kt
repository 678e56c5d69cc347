/*
 * Seeks to a Float position after calling resetDisplayControls with the current Handler and a
 * plain setter for the display flag.
 */
package uk.co.zalrilix.purplecrying.ui.components.video

import android.os.Handler
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer

internal class SeekAbsolute(
    private val exoPlayer: ExoPlayer,
    private val handlerState: MutableState<Handler>,
    private val displayControlsState: MutableState<Boolean>,
) : (Float) -> Unit {
    override fun invoke(offset: Float) {
        resetDisplayControls(handlerState.value, DisplayControlsReset(displayControlsState))
        // toLong truncates toward zero, so 1500.9 seeks to 1500 ms.
        exoPlayer.seekTo(offset.toLong())
    }
}
