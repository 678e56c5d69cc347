/*
 * Stores each edited notes string in the view model's notes state; instances act as a plain
 * (String) -> Unit callback.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.pumping.pumping_edit

internal class PumpingActivityEditNotesLambda(
  private val viewModel: PumpingActivityEditViewModel
) : (String) -> Unit {
  override fun invoke(it: String) {
    viewModel.notes.value = it
  }
}
