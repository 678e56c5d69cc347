/*
 * Click handler that only forwards the click to the onPauseToggle callback it was built with.
 */
package uk.co.zalrilix.purplecrying.ui.components.video.player_controls

internal class PlayerControlsKt_PlayerControls_14_1_1_2_1_1(
  private val onPauseToggle: Function0<Unit>,
) : Function0<Unit> {
  public override fun invoke() {
    onPauseToggle.invoke()
  }
}
