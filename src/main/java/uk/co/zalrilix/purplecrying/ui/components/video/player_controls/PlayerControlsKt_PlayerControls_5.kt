/*
 * A Float callback that ignores its argument and does nothing.
 */
package uk.co.zalrilix.purplecrying.ui.components.video.player_controls

internal object PlayerControlsKt_PlayerControls_5 : Function1<Float, Unit> {
  public override fun invoke(float: Float) {
  }
}
