/*
 * Callback that copies its Boolean argument into the display-controls state and is handed to
 * resetDisplayControls by SeekByOffset.
 */
package uk.co.zalrilix.purplecrying.ui.components.video

import androidx.compose.runtime.MutableState

internal class DisplayControlsUpdate(
    private val displayControlsState: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        displayControlsState.value = value
    }
}
