/*
 * Supplies a fresh Compose state holding a playback position, starting at zero.
 */
package uk.co.zalrilix.purplecrying.ui.components.video

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object PlaybackPositionInitializer : () -> MutableState<Long> {
    override fun invoke() = mutableStateOf(0L)
}
