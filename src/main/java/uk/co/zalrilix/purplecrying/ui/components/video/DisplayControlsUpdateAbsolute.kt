/*
 * Callback that writes its Boolean argument into the shared display-controls state unconditionally
 * and is handed to resetDisplayControls by SeekAbsoluteReset.
 */
package uk.co.zalrilix.purplecrying.ui.components.video

import androidx.compose.runtime.MutableState

internal class DisplayControlsUpdateAbsolute(
    private val displayControlsState: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        displayControlsState.value = value
    }
}
