/*
 * Stores the chosen gender, which may be null, in shared state, then closes the sheet by calling
 * dismiss.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.edit_baby

import androidx.compose.runtime.MutableState
import com.dorvobex.type.Gender

class EditBabyGenderSelected(
    private val dismiss: () -> Unit,
    private val currentGender: MutableState<Gender?>
) : Function1<Gender?, Unit> {
    override fun invoke(it: Gender?) {
        currentGender.value = it
        dismiss()
    }
}
