/*
 * Edit actions, each with a string resource for its label; some are flagged for an overflow menu.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.components

import uk.co.zalrilix.purplecrying.R

enum class ActivityEditAction(val resourceString: Int, val showInMore: Boolean = false) {
    SAVE(R.string.nav_save),
    DELETE(R.string.nav_delete, showInMore = true),
    UPDATE(R.string.nav_update);

    companion object {
        /**
         * Filters again on every read. Only DELETE is flagged.
         */
        val showInMoreActions: List<ActivityEditAction>
            get() = entries.filter { it.showInMore }
    }
}
