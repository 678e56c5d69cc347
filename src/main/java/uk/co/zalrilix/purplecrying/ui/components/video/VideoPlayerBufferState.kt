/*
 * Factory that creates a new mutable Int state, starting at 0, on every call.
 */
package uk.co.zalrilix.purplecrying.ui.components.video

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal data object VideoPlayerBufferState : () -> MutableState<Int> {
    override fun invoke() = mutableStateOf(0)
}
