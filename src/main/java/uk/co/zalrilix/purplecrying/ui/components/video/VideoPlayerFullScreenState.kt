/*
 * Factory that returns a new mutable Boolean state, initially false, each time it is invoked.
 */
package uk.co.zalrilix.purplecrying.ui.components.video

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal data object VideoPlayerFullScreenState : () -> MutableState<Boolean> {
    override fun invoke() = mutableStateOf(false)
}
