/*
 * Pauses the ExoPlayer when it is playing and calls play() otherwise.
 */
package uk.co.zalrilix.purplecrying.ui.components.video

import androidx.media3.exoplayer.ExoPlayer

internal class PlayPauseToggleAlt(
    private val exoPlayer: ExoPlayer,
) : () -> Unit {
    override fun invoke() {
        when (exoPlayer.isPlaying) {
            true -> exoPlayer.pause()
            // This branch also covers buffering and ended states, because isPlaying is false in
            // both.
            false -> exoPlayer.play()
        }
    }
}
