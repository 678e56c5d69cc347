/*
 * Forwards a no-argument click to the view model's toggleTimer for the LEFT side.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.breast_feeding.breast_feeding_edit

internal class ToggleLeftTimerAction(
    private val viewModel: BreastFeedingEditViewModel
) : () -> Unit {
    override operator fun invoke() = viewModel.toggleTimer(
        side = BreastFeedingSide.LEFT
    )
}
