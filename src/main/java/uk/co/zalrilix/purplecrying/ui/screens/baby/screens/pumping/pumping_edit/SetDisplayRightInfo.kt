/*
 * Callback that stores the given flag in displayRightInfoState, so readers of that state
 * recompose.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.pumping.pumping_edit

import androidx.compose.runtime.MutableState

internal class SetDisplayRightInfo(
    private val displayRightInfoState: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        displayRightInfoState.value = value
    }
}
