/*
 * Composable content slot that shows a prebuilt AnnotatedString label in the theme's labelMedium
 * style.
 */
package uk.co.zalrilix.purplecrying.ui.components.video.player_controls

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

internal class PlayerControlsKt_PlayerControls_14_2_3_1(
  private val annotatedLabel: AnnotatedString,
) {
  @Composable
  operator fun invoke() {
    // Any style spans inside annotatedLabel still apply on top of labelMedium.
    Text(
      text = annotatedLabel,
      style = MaterialTheme.typography.labelMedium,
    )
  }
}
