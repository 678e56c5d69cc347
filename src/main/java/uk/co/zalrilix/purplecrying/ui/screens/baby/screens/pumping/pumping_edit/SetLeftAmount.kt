/*
 * Text-change callback that stores each new string in the view model's left amount state, as
 * typed.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.pumping.pumping_edit

private class SetLeftAmount(
    private val viewModel: PumpingActivityEditViewModel,
) : Function1<String, Unit> {
    override fun invoke(amount: String) {
        viewModel.leftAmount.value = amount
    }
}
