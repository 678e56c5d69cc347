/*
 * Closed set of top-bar actions: add or edit a profile with screen arguments, or switch baby by
 * id.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.components

import uk.co.zalrilix.purplecrying.ui.screens.baby.BabyEditScreenArgs

sealed class BabyTopAppBarViewAction {

    data class AddEditBabyProfile(
        val args: BabyEditScreenArgs
    ) : BabyTopAppBarViewAction()

    data class SwitchBabyProfile(
        val babyId: String
    ) : BabyTopAppBarViewAction()
}
