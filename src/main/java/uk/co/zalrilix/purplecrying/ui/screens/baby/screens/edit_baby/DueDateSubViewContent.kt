/*
 * Due date counterpart of the birth date section: DateSubView shows the value and text from
 * dueDate and dueDateText, and its edit actions open the date or time picker tagged
 * DateType.DueDate.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.edit_baby

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import java.time.LocalDateTime

internal class DueDateSubViewContent(
    private val column: ColumnScope,
    private val dueDate: MutableState<LocalDateTime?>,
    private val dueDateText: MutableState<String?>,
    private val showDatePicker: MutableState<DateType?>,
    private val showTimePicker: MutableState<DateType?>,
) {
    @Composable
    operator fun invoke() {
        DateSubView(
            column = column,
            date = getDueDate(dueDate),
            dateText = getDueDateText(dueDateText),
            onItemClick = remember {
                { action ->
                    when (action) {
                        // EDIT_DATE and EDIT_TIME each set one picker state; any other action
                        // reaches the empty branch and changes nothing.
                        DateSubViewAction.EDIT_DATE -> setShowDatePicker(showDatePicker, DateType.DueDate)
                        DateSubViewAction.EDIT_TIME -> setShowTimePicker(showTimePicker, DateType.DueDate)
                        else -> { /* no-op */
                        }
                    }
                }
            },
        )
    }
}
