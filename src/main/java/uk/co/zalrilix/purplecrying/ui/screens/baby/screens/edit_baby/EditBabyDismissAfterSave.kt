/*
 * Forwards each call to the wrapped dismiss callback and adds no behavior of its own.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.edit_baby

class EditBabyDismissAfterSave(private val onDismiss: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        onDismiss()
    }
}
