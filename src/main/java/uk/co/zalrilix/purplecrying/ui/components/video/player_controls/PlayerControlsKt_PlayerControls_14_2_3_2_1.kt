/*
 * Menu item handler that opens the playback speed bottom sheet and closes the dropdown menu with
 * one click.
 */
package uk.co.zalrilix.purplecrying.ui.components.video.player_controls

import androidx.compose.runtime.MutableState

internal class PlayerControlsKt_PlayerControls_14_2_3_2_1(
  private val displayPlaybackSpeedBottomSheet: MutableState<Boolean>,
  private val displayMenuDropdown: MutableState<Boolean>,
) : Function0<Unit> {
  public override fun invoke() {
    // Both flags change in the same event, so the next recomposition shows the sheet without the
    // menu.
    displayPlaybackSpeedBottomSheet.value = true
    displayMenuDropdown.value = false
  }
}
