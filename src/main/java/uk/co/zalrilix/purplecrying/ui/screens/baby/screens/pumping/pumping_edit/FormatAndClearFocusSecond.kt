/*
 * Keyboard action callback that calls the view model's amount formatting and then clears the
 * current focus through the given focus manager.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.pumping.pumping_edit

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

private class FormatAndClearFocusSecond(
    private val viewModel: PumpingActivityEditViewModel,
    private val focusManager: FocusManager
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(scope: KeyboardActionScope) {
        // The order is fixed: format first, then drop focus.
        viewModel.formatAmount()
        focusManager.clearFocus()
    }
}
