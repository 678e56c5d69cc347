/*
 * Callable that resets the shared pending date-removal state to null when invoked, and does
 * nothing else.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.edit_baby

import androidx.compose.runtime.MutableState

private class ClearConfirmDateRemoveAction(
    private val confirmDateRemove: MutableState<DateType?>,
) : () -> Unit {
    override fun invoke() {
        confirmDateRemove.value = null
    }
}
