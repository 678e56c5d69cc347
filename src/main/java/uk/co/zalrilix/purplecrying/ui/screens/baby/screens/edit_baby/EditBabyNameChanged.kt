/*
 * Writes each new text value into the shared name state, replacing the previous value.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.edit_baby

import androidx.compose.runtime.MutableState

class EditBabyNameChanged(private val babyName: MutableState<String>) : Function1<String, Unit> {
    override fun invoke(it: String) {
        babyName.value = it
    }
}
