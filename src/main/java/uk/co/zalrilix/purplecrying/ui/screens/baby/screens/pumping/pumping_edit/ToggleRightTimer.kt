/*
 * No-argument action that asks the view model to toggle the right timer.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.pumping.pumping_edit

internal class ToggleRightTimer(
    private val viewModel: PumpingActivityEditViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.toggleTimer(PumpingSide.RIGHT)
    }
}
