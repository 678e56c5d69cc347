/*
 * Factory for a Boolean MutableState that starts at false. Each call returns a new, separate state
 * object.
 */
package uk.co.zalrilix.purplecrying.ui.components.video.player_controls

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object PlayerControlsKt_PlayerControls_displayBackSeconds_2 : Function0<MutableState<Boolean>> {
  public override fun invoke(): MutableState<Boolean> {
    return mutableStateOf(false)
  }
}
