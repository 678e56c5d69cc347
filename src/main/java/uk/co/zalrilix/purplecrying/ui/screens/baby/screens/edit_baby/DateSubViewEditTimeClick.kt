/*
 * Wraps an action callback as a no-argument click handler that reports EDIT_TIME on each call.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.edit_baby

class DateSubViewEditTimeClick(private val onClick: (DateSubViewAction) -> Unit) : Function0<Unit> {
    override fun invoke() {
        onClick(DateSubViewAction.EDIT_TIME)
    }
}
