/*
 * Asks the view model to save the baby, passing a callback that wraps onDismiss.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.edit_baby

class EditBabySaveBaby(
    private val viewModel: BabyEditScreenViewModel,
    private val onDismiss: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        viewModel.saveBaby(EditBabyDismissAfterSave(onDismiss))
    }
}
