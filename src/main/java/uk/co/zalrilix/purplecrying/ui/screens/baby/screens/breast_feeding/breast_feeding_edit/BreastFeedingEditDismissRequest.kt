/*
 * Function object that, when invoked with no arguments, always calls onDismiss with true.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.breast_feeding.breast_feeding_edit

internal class BreastFeedingEditDismissRequest(private val onDismiss: (isToDismiss: Boolean) -> Unit) :
    () -> Unit {
    override fun invoke() {
        onDismiss(true)
    }
}
