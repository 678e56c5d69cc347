/*
 * Switches the ExoPlayer between playing and paused based on its current isPlaying value.
 */
package uk.co.zalrilix.purplecrying.ui.components.video

import androidx.media3.exoplayer.ExoPlayer

internal class PlayPauseToggle(
    private val exoPlayer: ExoPlayer,
) : () -> Unit {
    override fun invoke() {
        when (exoPlayer.isPlaying) {
            true -> exoPlayer.pause()
            // isPlaying is also false while buffering, so that state leads to play().
            false -> exoPlayer.play()
        }
    }
}
