/*
 * A Modifier transform that makes the element it is applied to fill all available width and
 * height.
 */
package uk.co.zalrilix.purplecrying.ui.components.video.player_controls

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier

internal object PlayerControlsKt_PlayerControls_13 : Function1<Modifier, Modifier> {
  public override fun invoke(modifier: Modifier): Modifier {
    return modifier.fillMaxSize()
  }
}
