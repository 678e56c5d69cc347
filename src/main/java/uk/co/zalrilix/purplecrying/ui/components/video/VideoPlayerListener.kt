/*
 * Copies ExoPlayer callbacks into Compose state owned by the caller, so the UI can read playing
 * status, position, buffer percentage, playback state and speed. Play and pause changes also
 * refresh the activity's picture-in-picture parameters and restart the timer that hides the
 * controls. When the player moves to a media item other than the one the UI shows, it pauses and
 * reports the new index through onUpdateVideo.
 */
package uk.co.zalrilix.purplecrying.ui.components.video

import android.content.Context
import android.graphics.Rect
import android.os.Handler
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import uk.co.zalrilix.purplecrying.ui.MainActivity

class VideoPlayerListener(
    private val activity: MainActivity?,
    private val context: Context,
    private val isPlayingState: MutableState<Boolean>,
    private val videoRectState: MutableState<Rect>,
    private val isFullScreenState: MutableState<Boolean>,
    private val handlerState: MutableState<Handler>,
    private val displayControlsState: MutableState<Boolean>,
    private val playbackPositionState: MutableState<Long>,
    private val bufferState: MutableState<Int>,
    private val playbackStateState: MutableState<Int>,
    private val currentlyPlayingIndex: State<Int>,
    private val exoPlayer: ExoPlayer,
    private val onUpdateVideo: (Int) -> Unit,
    private val isInBackgroundState: State<Boolean>,
    private val playbackSpeedState: MutableFloatState

) : Player.Listener {
    /**
     * Sets isPlayingState before building the picture-in-picture params because they read it back;
     * with a null activity only the state and the hide timer change.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        isPlayingState.value = isPlaying
        if (activity != null) {
            activity.setPictureInPictureParams(
                getPictureInPictureParams(
                    context,
                    isPlayingState.value,
                    videoRectState.value,
                    isFullScreenState.value
                )
            )
        }
        // Clears every pending callback on this handler, not only the hide task, so only the
        // latest hide timer fires.
        handlerState.value.removeCallbacksAndMessages(null)
        handlerState.value.postDelayed({
            displayControlsState.value = false
        }, DISPLAY_CONTROLS_MS)
    }


    override fun onEvents(player: Player, events: Player.Events) {
        super.onEvents(player, events)
        // Runs after each batch of events; a negative position is clamped to 0, so the UI never
        // shows a time before the start.
        playbackPositionState.value = player.currentPosition.coerceAtLeast(0)
        bufferState.value = player.bufferedPercentage
        playbackStateState.value = player.playbackState
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        super.onMediaItemTransition(mediaItem, reason)
        // Acts only when the player's index differs from the one the UI holds, e.g. UI at 2 and
        // player moved to 3; a transition to the index already shown does nothing.
        if (currentlyPlayingIndex.value != exoPlayer.currentMediaItemIndex) {
            exoPlayer.pause()
            onUpdateVideo(exoPlayer.currentMediaItemIndex)
            if (isInBackgroundState.value) {
                activity?.moveTaskToBack(false)
            }
        }
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        playbackSpeedState.floatValue = playbackParameters.speed
        super.onPlaybackParametersChanged(playbackParameters)
    }
}
