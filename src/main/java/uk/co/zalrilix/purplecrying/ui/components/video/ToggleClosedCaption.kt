/*
 * Flips the closed-caption preference by writing the inverse of the observed state to UserPref.
 */
package uk.co.zalrilix.purplecrying.ui.components.video

import androidx.compose.runtime.State
import uk.co.zalrilix.purplecrying.preferences.UserPref

internal class ToggleClosedCaption(
    private val isClosedCaptionEnabledState: State<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The inverse comes from the State argument rather than from UserPref, so it follows the
        // value the caller last observed.
        UserPref.enableClosedCaption = !isClosedCaptionEnabledState.value
    }
}
