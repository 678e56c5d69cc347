/*
 * Callback that writes its Boolean argument into the shared display-controls state and is handed
 * to resetDisplayControls by ControlsVisibilityChanged.
 */
package uk.co.zalrilix.purplecrying.ui.components.video

import androidx.compose.runtime.MutableState

internal class DisplayControlsUpdateVisible(
    private val displayControlsState: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        displayControlsState.value = value
    }
}
