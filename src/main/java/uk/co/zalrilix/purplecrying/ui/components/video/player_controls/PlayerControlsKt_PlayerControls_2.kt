/*
 * A Boolean callback that ignores its argument and does nothing.
 */
package uk.co.zalrilix.purplecrying.ui.components.video.player_controls

internal object PlayerControlsKt_PlayerControls_2 : Function1<Boolean, Unit> {
  public override fun invoke(boolean: Boolean) {
  }
}
