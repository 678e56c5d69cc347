/*
 * Wraps a Boolean dismiss callback as a no-argument action that passes true.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.breast_feeding.breast_feeding_edit

internal class DismissAction(private val onDismiss: (Boolean) -> Unit) : () -> Unit {
    override operator fun invoke() = onDismiss(
        true
    )
}
