/*
 * Function object that writes each new notes string directly into the view model's notes state.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.breast_feeding.breast_feeding_edit

internal class BreastFeedingEditNotesChange(private val viewModel: BreastFeedingEditViewModel) :
    (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.notes.value = it
    }
}
