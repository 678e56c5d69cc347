/*
 * Boolean listener that discards the value it receives and returns Unit.
 */
package uk.co.zalrilix.purplecrying.ui.components.video

internal data object VideoPlayerIgnoreBoolean : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = Unit
}
