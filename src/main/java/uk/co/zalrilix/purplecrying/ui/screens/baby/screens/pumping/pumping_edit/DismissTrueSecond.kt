/*
 * A no-argument action that forwards true to the given dismiss callback.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.pumping.pumping_edit

internal class DismissTrueSecond(
    private val onDismiss: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() = onDismiss(true)
}
