/*
 * Another Long listener that discards its value and returns Unit.
 */
package uk.co.zalrilix.purplecrying.ui.components.video

internal data object VideoPlayerIgnoreLongPosition : (Long) -> Unit {
    override fun invoke(p1: Long) = Unit
}
