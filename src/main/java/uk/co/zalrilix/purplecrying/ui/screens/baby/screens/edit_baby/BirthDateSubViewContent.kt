/*
 * Shows the birth date section through DateSubView, fed from the birthDate and birthDateText
 * holders, and turns its edit actions into picker requests. Each picker learns which date it
 * serves because its shared state is set to DateType.BirthDate.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.edit_baby

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import java.time.LocalDateTime

internal class BirthDateSubViewContent(
    private val column: ColumnScope,
    private val birthDate: MutableState<LocalDateTime?>,
    private val birthDateText: MutableState<String?>,
    private val showDatePicker: MutableState<DateType?>,
    private val showTimePicker: MutableState<DateType?>,
) {
    @Composable
    operator fun invoke() {
        // The click lambda is remembered without keys, so it is built once on first composition
        // and keeps the holders it captured then.
        DateSubView(
            column = column,
            date = getBirthDate(birthDate),
            dateText = getBirthDateText(birthDateText),
            onItemClick = remember {
                { action ->
                    when (action) {
                        DateSubViewAction.EDIT_DATE -> setShowDatePicker(showDatePicker, DateType.BirthDate)
                        DateSubViewAction.EDIT_TIME -> setShowTimePicker(showTimePicker, DateType.BirthDate)
                        else -> { /* no-op */
                        }
                    }
                }
            },
        )
    }
}
