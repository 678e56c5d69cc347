/*
 * Shows the option list inside an EditBottomSheet driven by a SelectOptionsSheetState, and
 * provides a remembered factory for that state. A tap writes the choice into the state, passes it
 * to onSelectOption and then hides the sheet.
 */
package uk.co.zalrilix.purplecrying.ui.components.select_options

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import uk.co.zalrilix.purplecrying.ui.components.EditBottomSheet

@Composable
fun <T> SelectOptionsSheet(
    state: SelectOptionsSheetState<T>,
    onSelectOption: (option: T?) -> Unit
) {
    EditBottomSheet(state.sheetState) {
        SelectOptionView(
            title = state.title,
            options = state.options,
            currentOption = state.selectedOption,
            getLabel = state.getLabel,
            onClick = { option ->
                // Update state value for rememberSelectOptionsSheetState(). The UNKNOWN option is
                // stored as null, which checks it.
                state.selectedOption = option
                onSelectOption(option)

                // Close bottom sheet when option is selected
                state.sheetState.hide()
            }
        )
    }
}

@Composable
fun <T> rememberSelectOptionsSheetState(title: String, options: List<T>, currentOption: T?, getLabel: @Composable (option: T) -> String?): SelectOptionsSheetState<T> {
    // remember has no keys, so the state is built once from the first call's arguments. Later
    // changes to title, options, currentOption or getLabel do not reach it.
    return remember {
        SelectOptionsSheetState(title, options, currentOption, getLabel)
    }
}
