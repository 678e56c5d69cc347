/*
 * Callable that clears the stored date of one type through the view model, then resets the shared
 * pending-removal state to null.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.edit_baby

import androidx.compose.runtime.MutableState

private class ClearDateAction(
    private val viewModel: BabyEditScreenViewModel,
    private val dateType: DateType,
    private val confirmDateRemove: MutableState<DateType?>,
) : () -> Unit {
    override fun invoke() {
        viewModel.clearDate(dateType)
        confirmDateRemove.value = null
    }
}
