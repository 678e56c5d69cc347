/*
 * Click handler for a forward skip. It passes 10000 to seekTo and then sets displayForwardSeconds
 * to true. It never resets that flag itself.
 */
package uk.co.zalrilix.purplecrying.ui.components.video.player_controls

import androidx.compose.runtime.MutableState

internal class PlayerControlsKt_PlayerControls_14_1_1_3_1_1(
  private val seekTo: Function1<Float, Unit>,
  private val displayForwardSeconds: MutableState<Boolean>,
) : Function0<Unit> {
  public override fun invoke() {
    seekTo.invoke(10000.0f)
    displayForwardSeconds.value = true
  }
}
