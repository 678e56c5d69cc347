/*
 * Sets the shared camera-options flag to true on each call; this class never resets it.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.edit_baby

import androidx.compose.runtime.MutableState

class EditBabyShowCameraOptions(private val displayCameraOptions: MutableState<Boolean>) :
    Function0<Unit> {
    override fun invoke() {
        displayCameraOptions.value = true
    }
}
