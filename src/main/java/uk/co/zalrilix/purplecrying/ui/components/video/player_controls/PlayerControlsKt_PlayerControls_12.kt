/*
 * A Modifier transform that fills the available width and sets the height from a 16:9 frame.
 */
package uk.co.zalrilix.purplecrying.ui.components.video.player_controls

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

internal object PlayerControlsKt_PlayerControls_12 : Function1<Modifier, Modifier> {
  /**
   * In a 360.dp-wide slot, the height becomes 202.5.dp. matchHeightConstraintsFirst makes the
   * ratio try the height constraints before the width ones.
   */
  public override fun invoke(modifier: Modifier): Modifier {
    // 16:9 aspect ratio
    return modifier.fillMaxWidth().aspectRatio(ratio=1.7777778f, matchHeightConstraintsFirst=true)
  }
}
