/*
 * Flips the shared full-screen flag and reports the resulting value to onFullscreenClick.
 */
package uk.co.zalrilix.purplecrying.ui.components.video

import androidx.compose.runtime.MutableState

internal class FullScreenToggle(
    private val onFullscreenClick: (Boolean) -> Unit,
    private val isFullScreenState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The flip comes first, so the callback gets the new state: false becomes true and true is
        // passed on.
        isFullScreenState.value = !isFullScreenState.value
        onFullscreenClick(isFullScreenState.value)
    }
}
