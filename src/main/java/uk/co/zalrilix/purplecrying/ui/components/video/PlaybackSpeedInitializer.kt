/*
 * Supplies a fresh Compose float state for playback speed, starting at normal 1.0 speed.
 */
package uk.co.zalrilix.purplecrying.ui.components.video

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

internal object PlaybackSpeedInitializer : () -> MutableFloatState {
    override fun invoke() = mutableFloatStateOf(1.0f)
}
