/*
 * Click handler for a backward skip. It passes -10000 to seekTo and then sets displayBackSeconds
 * to true.
 */
package uk.co.zalrilix.purplecrying.ui.components.video.player_controls

import androidx.compose.runtime.MutableState

internal class PlayerControlsKt_PlayerControls_14_1_1_1_1_1(
  private val seekTo: Function1<Float, Unit>,
  private val displayBackSeconds: MutableState<Boolean>,
) : Function0<Unit> {
  public override fun invoke() {
    // The sign gives the direction: the forward handler passes 10000.
    seekTo.invoke(-10000.0f)
    displayBackSeconds.value = true
  }
}
