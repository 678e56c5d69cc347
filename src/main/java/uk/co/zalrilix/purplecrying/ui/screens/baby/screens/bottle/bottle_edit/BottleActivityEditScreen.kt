/*
 * Shows the form for adding or editing a bottle entry. It reads loading state, amount, contents,
 * date and notes from the view model and sends each edit back to it. The date and time picker, the
 * contents sheet and the delete dialog are set up first, each with remembered state. The form rows
 * and the action handler open them later. A finished save or confirmed delete calls
 * onDismiss(true), while closing the container calls onDismiss(false).
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.bottle.bottle_edit

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvobex.type.BabyActivityType
import com.dorvobex.type.BottleContentsType
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.ui.components.DateTimePickerModal
import uk.co.zalrilix.purplecrying.ui.components.DeleteEntryWarningDialog
import uk.co.zalrilix.purplecrying.ui.components.TextFieldCellView
import uk.co.zalrilix.purplecrying.ui.components.rememberDatePickerModalState
import uk.co.zalrilix.purplecrying.ui.components.rememberWarningDialogState
import uk.co.zalrilix.purplecrying.ui.components.select_options.SelectOptionsSheet
import uk.co.zalrilix.purplecrying.ui.components.select_options.rememberSelectOptionsSheetState
import uk.co.zalrilix.purplecrying.ui.screens.baby.components.ActivityEditAction
import uk.co.zalrilix.purplecrying.ui.screens.baby.components.ActivityEditContainerView
import uk.co.zalrilix.purplecrying.ui.screens.profile.components.CellGroup

@Composable
fun BottleActivityEditScreen(viewModel: BottleActivityEditViewModel = hiltViewModel(), onDismiss: (Boolean) -> Unit) {
    // Each delegated read subscribes this composable to that view-model state, so a change to any
    // of them recomposes the form.
    val isLoading by viewModel.isLoading
    val amount by viewModel.amount
    val contents by viewModel.contents
    val date by viewModel.date

    // Notes
    val notes by viewModel.notes

    // The picker state starts from the current date; the date row below opens it with the date
    // part only, and the time part is offered after a date is picked.
    val datePickerModalState = rememberDatePickerModalState(time = date)
    DateTimePickerModal(
        state = datePickerModalState,
        onDateSelect = { value ->
            viewModel.setDate(value)
            // The time picker follows the date picker, so one tap sets both.
            datePickerModalState.showTimePicker(date.toLocalTime())
        },
        onTimeSelect = { value ->
            viewModel.setTime(value)
        }
    )

    // The sheet lists every BottleContentsType entry under its enum name, not a string resource;
    // contents can be null, which is why the row below falls back to an empty label.
    val contentsSelectOptionsSheetState = rememberSelectOptionsSheetState(
        title = stringResource(R.string.activity_item_contents),
        options = BottleContentsType.entries,
        currentOption = contents,
        getLabel = { option -> option.name }
    )
    SelectOptionsSheet(
        state = contentsSelectOptionsSheetState, onSelectOption = { value ->
            viewModel.setContents(value)
        })

    val deleteEntryWarningDialogState = rememberWarningDialogState()
    // Dismissing with true after delete tells the caller that stored data changed, as the save
    // path does.
    DeleteEntryWarningDialog(dialogState = deleteEntryWarningDialogState, onConfirm = {
        viewModel.delete {
            onDismiss(true)
        }
    })

    ActivityEditContainerView(
        isLoading = isLoading,
        babyActivityType = BabyActivityType.BOTTLE,
        isNew = viewModel.activityId == null,
        onDismiss = {
            onDismiss(false)
        },
        onAction = { action ->
            when (action) {
                // SAVE and UPDATE share the same save() call; the dismiss with true runs only if
                // save invokes its completion lambda.
                ActivityEditAction.SAVE, ActivityEditAction.UPDATE -> {
                    viewModel.save {
                        onDismiss(true)
                    }
                }
                // Nothing is deleted here. The confirmation dialog runs first, and its onConfirm
                // calls delete().
                ActivityEditAction.DELETE -> deleteEntryWarningDialogState.showDialog()
            }
        }) {
        // The focus manager is read inside the container content so the amount field's Done action
        // can drop the keyboard.
        val focusManager = LocalFocusManager.current

        CellGroup {
            // Typed text goes to setAmount unchanged; formatAmount runs only on the keyboard Done
            // action, before focus is cleared.
            TextFieldCellView(
                title = stringResource(R.string.activity_item_amount),
                value = amount,
                placeholder = "0.0",
                keyboardActions = KeyboardActions(onDone = {
                    viewModel.formatAmount()
                    focusManager.clearFocus()
                }),
                onValueChange = { value ->
                    viewModel.setAmount(value)
                })
            // Opens the contents picker sheet
            ListItem(
                modifier = Modifier.clickable { contentsSelectOptionsSheetState.sheetState.show() },
                headlineContent = { Text(stringResource(R.string.activity_item_contents)) },
                trailingContent = { Text(contents?.name.orEmpty()) }
            )
            // Opens the date and time picker
            ListItem(
                modifier = Modifier.clickable { datePickerModalState.showDatePicker(date.toLocalDate()) },
                headlineContent = { Text(stringResource(R.string.text_date)) },
                trailingContent = { Text(date.format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT))) }
            )
        }
        // Vertical padding on an empty Spacer gives 16 dp above and below, so 32 dp of gap, and
        // the notes field adds 20 dp more on top, 52 dp in all.
        Spacer(modifier = Modifier.padding(vertical = 16.dp))
        // Unlike the other fields, notes is written straight to viewModel.notes.value rather than
        // through a setter method.
        TextFieldCellView(
            modifier = Modifier.padding(top = 20.dp)
                .background(MaterialTheme.colorScheme.background, MaterialTheme.shapes.medium)
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            title = stringResource(R.string.title_notes),
            value = notes,
            placeholder = stringResource(R.string.notes_hint),
            onValueChange = { value ->
                viewModel.notes.value = value
            })
    }
}
