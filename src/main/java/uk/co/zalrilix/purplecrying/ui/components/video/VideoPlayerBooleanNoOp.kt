/*
 * Boolean callback that ignores its argument and has no effect.
 */
package uk.co.zalrilix.purplecrying.ui.components.video

internal data object VideoPlayerBooleanNoOp : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = Unit
}
