/*
 * Passes the speed straight to setPlaybackSpeed on the ExoPlayer, with no range check here.
 */
package uk.co.zalrilix.purplecrying.ui.components.video

import androidx.media3.exoplayer.ExoPlayer

internal class PlaybackSpeedSetter(
    private val exoPlayer: ExoPlayer,
) : (Float) -> Unit {
    override fun invoke(speedValue: Float) {
        exoPlayer.setPlaybackSpeed(speedValue)
    }
}
