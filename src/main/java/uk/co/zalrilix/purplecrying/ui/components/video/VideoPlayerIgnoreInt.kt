/*
 * Int listener that discards the value it receives and returns Unit.
 */
package uk.co.zalrilix.purplecrying.ui.components.video

internal data object VideoPlayerIgnoreInt : (Int) -> Unit {
    override fun invoke(p1: Int) = Unit
}
