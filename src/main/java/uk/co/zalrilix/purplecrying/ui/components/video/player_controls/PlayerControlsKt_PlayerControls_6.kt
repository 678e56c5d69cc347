/*
 * A no-argument callback that does nothing when invoked.
 */
package uk.co.zalrilix.purplecrying.ui.components.video.player_controls

internal object PlayerControlsKt_PlayerControls_6 : Function0<Unit> {
  public override fun invoke() {
  }
}
