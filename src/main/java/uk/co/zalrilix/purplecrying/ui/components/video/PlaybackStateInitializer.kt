/*
 * Supplies a fresh Compose integer state for playback state, starting at 1.
 */
package uk.co.zalrilix.purplecrying.ui.components.video

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object PlaybackStateInitializer : () -> MutableState<Int> {
    override fun invoke() = mutableStateOf(1)
}
