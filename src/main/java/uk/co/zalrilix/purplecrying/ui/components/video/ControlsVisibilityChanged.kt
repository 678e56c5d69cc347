/*
 * Stores the show flag in the keep-visible state, then calls resetDisplayControls with the current
 * Handler and a setter for the display flag.
 */
package uk.co.zalrilix.purplecrying.ui.components.video

import android.os.Handler
import androidx.compose.runtime.MutableState

internal class ControlsVisibilityChanged(
    private val keepControlsVisibleState: MutableState<Boolean>,
    private val handlerState: MutableState<Handler>,
    private val displayControlsState: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        keepControlsVisibleState.value = show
        // handlerState.value is read on every call, so a replaced Handler is picked up.
        resetDisplayControls(handlerState.value, DisplayControlsUpdateVisible(displayControlsState))
    }
}
