/*
 * Exposes the edit-baby form as a standalone screen that passes its view model to EditBabySheet,
 * together with thin helpers over the form's MutableState holders. Getters return a holder's
 * current value and setters assign one. Each of the three DateType holders keeps a single nullable
 * DateType, so setting it replaces whatever it held. The composable helpers build a part object
 * from the holders and invoke it at once, so each part reads and writes state that its caller
 * owns.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.edit_baby

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvobex.type.Gender
import java.time.LocalDateTime

/**
 * The edit-baby form on its own. With the default view model (no baby id) it adds a new profile.
 */
@Composable
fun BabyEditScreen(
    viewModel: BabyEditScreenViewModel = hiltViewModel(
        creationCallback = { factory: BabyEditScreenViewModel.Factory -> factory.create(null) }
    ),
    onDismiss: () -> Unit = {},
) {
    // A caller may pass its own view model in place of the default, which Hilt creates through the
    // assisted factory with a null id. onDismiss defaults to doing nothing.
    EditBabySheet(viewModel = viewModel, onDismiss = onDismiss)
}

// Readers and writers of the form's state holders, used by the form's part classes.

internal fun getBabyName(babyName: MutableState<String>): String = babyName.value

/**
 * Reading .value during composition subscribes the reading composable, so calling these getters
 * from UI makes it recompose when the holder changes.
 */
internal fun getDueDate(dueDate: MutableState<LocalDateTime?>): LocalDateTime? = dueDate.value

internal fun getDueDateText(dueDateText: MutableState<String?>): String? = dueDateText.value

internal fun getBirthDate(birthDate: MutableState<LocalDateTime?>): LocalDateTime? = birthDate.value

internal fun getBirthDateText(birthDateText: MutableState<String?>): String? = birthDateText.value

/**
 * Assigning the value notifies every composable that read this holder, which then recomposes with
 * the new DateType.
 */
internal fun setShowDatePicker(showDatePicker: MutableState<DateType?>, dateType: DateType?) {
    showDatePicker.value = dateType
}

internal fun setShowTimePicker(showTimePicker: MutableState<DateType?>, dateType: DateType?) {
    showTimePicker.value = dateType
}

internal fun setConfirmDateRemove(confirmDateRemove: MutableState<DateType?>, dateType: DateType?) {
    confirmDateRemove.value = dateType
}

/**
 * Returns the handler without running it.
 */
internal fun BabyNameChangeHandler(babyName: MutableState<String>): (String) -> Unit =
    EditBabyNameChanged(babyName)

internal fun dateRemoveListener(
    confirmDateRemove: MutableState<DateType?>,
    showDatePicker: MutableState<DateType?>,
): (Boolean) -> Unit = BirthDateRemoveSwitchHandler(confirmDateRemove, showDatePicker)

@Composable
internal fun GenderCellContent(
    displaySelectGenderSheet: MutableState<Boolean>,
    currentGender: MutableState<Gender?>,
) {
    // The part is built anew on each recomposition and invoked immediately; nothing is remembered
    // between calls.
    EditBabyGenderRow(displaySelectGenderSheet, currentGender)()
}

@Composable
internal fun ColumnScope.dueDateEditor(
    dueDate: MutableState<LocalDateTime?>,
    dueDateText: MutableState<String?>,
    showDatePicker: MutableState<DateType?>,
    showTimePicker: MutableState<DateType?>,
) {
    // The receiving ColumnScope is passed on explicitly, so the part lays out inside the caller's
    // column.
    DueDateSubViewContent(this, dueDate, dueDateText, showDatePicker, showTimePicker)()
}

@Composable
internal fun dueDateToggle(
    dueDate: MutableState<LocalDateTime?>,
    confirmDateRemove: MutableState<DateType?>,
    showDatePicker: MutableState<DateType?>,
) {
    DueDateSwitchRow(dueDate, confirmDateRemove, showDatePicker)()
}

@Composable
internal fun ColumnScope.birthdayEditor(
    birthDate: MutableState<LocalDateTime?>,
    birthDateText: MutableState<String?>,
    showDatePicker: MutableState<DateType?>,
    showTimePicker: MutableState<DateType?>,
) {
    BirthDateSubViewContent(this, birthDate, birthDateText, showDatePicker, showTimePicker)()
}
