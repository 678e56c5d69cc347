/*
 * Flips displayMoreInfoState on each call, so two calls return it to its starting value.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.pumping.pumping_edit

import androidx.compose.runtime.MutableState

internal class ToggleMoreInfo(
    private val displayMoreInfoState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        displayMoreInfoState.value = !displayMoreInfoState.value
    }
}
