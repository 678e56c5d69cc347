/*
 * Sets the shared gender-sheet flag to true, the same effect as tapping EditBabyGenderRow.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.edit_baby

import androidx.compose.runtime.MutableState

class EditBabyShowGenderSheet(private val displaySelectGenderSheet: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        displaySelectGenderSheet.value = true
    }
}
