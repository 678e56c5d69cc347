/*
 * Deletes the baby through the view model, then calls onDismiss on completion.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.edit_baby

internal class EditBabyDeleteAction(
    private val viewModel: BabyEditScreenViewModel,
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        viewModel.deleteBaby { onDismiss() }
    }
}
