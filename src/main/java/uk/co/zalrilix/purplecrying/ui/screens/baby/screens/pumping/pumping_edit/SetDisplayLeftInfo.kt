/*
 * Callback that writes the given flag into displayLeftInfoState, recomposing any reader of that
 * state.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.pumping.pumping_edit

import androidx.compose.runtime.MutableState

internal class SetDisplayLeftInfo(
    private val displayLeftInfoState: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        displayLeftInfoState.value = value
    }
}
