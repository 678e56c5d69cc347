/*
 * Toggles the shared video player from a broadcast. A true IS_PLAYING extra means playback is
 * running, so it pauses. Anything else resumes playback, including a null intent or a missing
 * extra. Nothing happens when no player is set.
 */
package uk.co.zalrilix.purplecrying.broadcast_receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.media3.common.Player
import timber.log.Timber
import uk.co.zalrilix.purplecrying.ui.components.video.VideoPlayerManager

/**
 * Broadcast receiver for the media play/pause action.
 */
class MediaBroadcastReceiver : BroadcastReceiver() {
    
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.getBooleanExtra(MediaBroadCastEnum.IS_PLAYING.name, false) == true) {
            VideoPlayerManager.player?.pause()
        } else {
            Timber.d("isPlaying_managerIsNull: ${VideoPlayerManager.player == null}")
            VideoPlayerManager.player?.play()
        }
    }
}
