/*
 * Keeps the title, options, label function and current choice of a single-choice options sheet in
 * Compose snapshot state, so composables that read the getters recompose when the stored values
 * change.
 */
package uk.co.zalrilix.purplecrying.ui.components.select_options

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf

import uk.co.zalrilix.purplecrying.ui.components.EditBottomSheetState

class SelectOptionsSheetState<T>(
    title: String,
    options: List<T>,
    currentOption: T?,
    getLabel: @Composable (T) -> String?,
) {
    private val _sheetState = mutableStateOf(EditBottomSheetState<T>(false))
    private val _selectedOption = mutableStateOf(currentOption)
    private val _options = mutableStateOf(options)
    private val _title = mutableStateOf(title)
    private val _getLabel = mutableStateOf(getLabel)

    val sheetState: EditBottomSheetState<T>
        get() = _sheetState.value

    /**
     * This is the only public setter, so title, options, label function and sheet state cannot be
     * replaced from outside the class.
     */
    var selectedOption
        get() = _selectedOption.value
        set(value) { _selectedOption.value = value }

    val title: String
        get() = _title.value

    val options: List<T>
        get() = _options.value

    val getLabel: @Composable (T) -> String?
        get() = _getLabel.value
}
