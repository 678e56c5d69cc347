/*
 * Wraps a dismiss callback as a no-argument action that passes true.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.pumping.pumping_edit

internal class DismissTrueFirst(
    private val onDismiss: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() = onDismiss(true)
}
