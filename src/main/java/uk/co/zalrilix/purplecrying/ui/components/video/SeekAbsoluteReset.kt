/*
 * Calls resetDisplayControls with the current Handler and a display-flag setter, then seeks the
 * player to an absolute Float position.
 */
package uk.co.zalrilix.purplecrying.ui.components.video

import android.os.Handler
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer

internal class SeekAbsoluteReset(
    private val exoPlayer: ExoPlayer,
    private val handlerState: MutableState<Handler>,
    private val displayControlsState: MutableState<Boolean>,
) : (Float) -> Unit {
    override fun invoke(offset: Float) {
        resetDisplayControls(handlerState.value, DisplayControlsUpdateAbsolute(displayControlsState))
        // The fraction is dropped before seeking, so 2999.7 becomes 2999 ms.
        exoPlayer.seekTo(offset.toLong())
    }
}
