/*
 * Callback that writes its Boolean argument straight into the display-controls state and is handed
 * to resetDisplayControls by SeekAbsolute.
 */
package uk.co.zalrilix.purplecrying.ui.components.video

import androidx.compose.runtime.MutableState

internal class DisplayControlsReset(
    private val displayControlsState: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        displayControlsState.value = value
    }
}
