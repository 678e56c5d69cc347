/*
 * Turns a Boolean callback into a write of the given visibility to the shared right-info flag.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.breast_feeding.breast_feeding_edit

import androidx.compose.runtime.MutableState

internal class SetRightInfoVisibility(
    private val displayRightInfo: MutableState<Boolean>
) : (Boolean) -> Unit {
    override operator fun invoke(visible: Boolean) {
        displayRightInfo.value = visible
    }
}
