/*
 * Flips the shared more-info flag on each call, so two calls restore the original value.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.breast_feeding.breast_feeding_edit

import androidx.compose.runtime.MutableState

internal class ToggleMoreInfoAction(
    private val displayMoreInfo: MutableState<Boolean>
) : () -> Unit {
    override operator fun invoke() {
        displayMoreInfo.value = !displayMoreInfo.value
    }
}
