/*
 * Reacts to the birth date switch: switching off only marks BirthDate for removal confirmation,
 * and switching on opens the date picker for BirthDate.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.edit_baby

import androidx.compose.runtime.MutableState

internal class BirthDateRemoveSwitchHandler(
    private val confirmDateRemove: MutableState<DateType?>,
    private val showDatePicker: MutableState<DateType?>,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        if (!checked) {
            setConfirmDateRemove(confirmDateRemove, DateType.BirthDate)
        } else {
            setShowDatePicker(showDatePicker, DateType.BirthDate)
        }
    }
}
