/*
 * Shows a bottom sheet for editing one vaccine entry for a baby. The sheet wrapper builds the view
 * model through a Hilt assisted factory from the baby id and optional arguments, and the screen
 * renders the view model's state: vaccine name, due date and time, and notes. Date and time
 * pickers open through local flags and send their picks back through setDate and setTime. Save and
 * the mark-received or mark-unreceived actions each report true once the view model calls back,
 * while a plain dismiss reports false.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.vaccine.screens.edit_vaccine_screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvobex.type.BabyActivityType
import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.extensions.availableAfterMonth
import uk.co.zalrilix.purplecrying.ui.components.DatePickerModal
import uk.co.zalrilix.purplecrying.ui.components.ModalBottomSheet
import uk.co.zalrilix.purplecrying.ui.components.PrimaryButton
import uk.co.zalrilix.purplecrying.ui.components.SecondaryButton
import uk.co.zalrilix.purplecrying.ui.components.TextFieldCellView
import uk.co.zalrilix.purplecrying.ui.components.TimePickerModal
import uk.co.zalrilix.purplecrying.ui.components.date_time.DateTextView
import uk.co.zalrilix.purplecrying.ui.components.date_time.TimeTextView
import uk.co.zalrilix.purplecrying.ui.nav_graphs.VaccineNavGraph
import uk.co.zalrilix.purplecrying.ui.screens.baby.components.ActivityEditContainerView
import uk.co.zalrilix.purplecrying.ui.screens.profile.components.CellGroup
import uk.co.zalrilix.purplecrying.ui.screens.profile.components.CellItemView
import uk.co.zalrilix.purplecrying.ui.screens.profile.components.Divider

/**
 * onDismiss gets true only from view-model callbacks after save or a mark action, and false when
 * the container is dismissed directly.
 */
@Composable
@VaccineNavGraph
fun EditVaccineScreen(
    viewModel: EditVaccineScreenViewModel,
    onDismiss: (Boolean) -> Unit
) {
    val isLoading by viewModel.isLoading
    // Kept as the state holder rather than delegated. Its value is read below for allowEdit and to
    // choose which mark button appears.
    val hasReceivedVaccine = viewModel.hasReceivedVaccine
    val vaccineName by viewModel.vaccineName

    // Picker visibility is local UI state held only by this composable. Only the chosen date and
    // time reach the view model.
    var showDatePicker by remember { mutableStateOf(false) }
    var showTimePicker by remember { mutableStateOf(false) }
    val vaccineDate by viewModel.vaccineDate
    // Declared as a var delegate, so the notes field's onValueChange writes straight into the view
    // model's state.
    var notes by viewModel.notes

    if (showDatePicker) {
        // vaccineDate carries both date and time. This picker is seeded with its date part and the
        // time picker with its time part. Only onDismiss clears the flag.
        DatePickerModal(
            title = stringResource(R.string.text_date),
            date = vaccineDate.toLocalDate(),
            onDateSelected = { viewModel.setDate(it) },
            onDismiss = { showDatePicker = false }
        )
    }
    if (showTimePicker) {
        TimePickerModal(
            title = stringResource(R.string.text_time),
            time = vaccineDate.toLocalTime(),
            onConfirm = { viewModel.setTime(it) },
            onDismiss = { showTimePicker = false }
        )
    }

    ActivityEditContainerView(
        isLoading = isLoading,
        babyActivityType = BabyActivityType.VACCINATION,
        isNew = false,
        allowEdit = hasReceivedVaccine.value,
        showMore = false,
        onDismiss = remember(onDismiss) {{ onDismiss(false) }},
        onAction = {
            viewModel.saveVaccine { onDismiss(true) }
        }
    ) {
        CellGroup {
            CellItemView(
                title = stringResource(R.string.text_vaccine),
                overrideTrailingView = {
                    Text(
                        text = vaccineName + " " + pluralStringResource(
                            R.plurals.vaccine_months_paren,
                            viewModel.vaccine.availableAfterMonth(),
                            viewModel.vaccine.availableAfterMonth()
                        ),
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
                    )
                },
            )
            Divider()
            CellItemView(
                title = stringResource(R.string.label_due_date),
                overrideTrailingView = {
                    Row (horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                        // Both views show the same vaccineDate. Tapping one only raises its picker
                        // flag, and the modal above then appears on the next composition.
                        DateTextView(
                            date = vaccineDate,
                            onClick = { showDatePicker = true }
                        )
                        TimeTextView(
                            date = vaccineDate,
                            onClick = { showTimePicker = true }
                        )
                    }
                },
            )
        }
        TextFieldCellView(
            modifier = Modifier
                .padding(top = 20.dp)
                .background(
                    color = MaterialTheme.colorScheme.background,
                    shape = MaterialTheme.shapes.medium
                )
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            title = stringResource(R.string.title_notes),
            value = notes.orEmpty(),
            placeholder = stringResource(R.string.notes_hint),
            onValueChange = { notes = it }
        )
        // Weight only applies inside a column or row scope. Here it takes the remaining height,
        // which pushes the mark button to the bottom.
        Spacer(Modifier.weight(1f))
        // Exactly one button shows, offering the opposite of the current received state. Both
        // dismiss with true only once the view model calls back.
        if (hasReceivedVaccine.value) {
            SecondaryButton(
                modifier = Modifier.padding(bottom = 32.dp),
                text = stringResource(R.string.vaccine_mark_unreceived),
            ) { viewModel.markAsNotReceived { onDismiss(true) } }
        } else {
            PrimaryButton(
                modifier = Modifier.padding(bottom = 32.dp),
                text = stringResource(R.string.vaccine_mark_received),
            ) { viewModel.markAsReceived { onDismiss(true) } }
        }
    }
}

/**
 * When args is null, the view model is created with a null vaccine and a null vaccineActivity.
 */
@Composable
fun EditVaccineBottomSheet(
    babyId: String,
    args: EditVaccineScreenViewModelArgs?,
    onFinishDismiss: () -> Unit,
    onStartDismiss: (Boolean) -> Unit
) {
    ModalBottomSheet(onDismissRequest = remember(onFinishDismiss) {{ onFinishDismiss() }}) { onClose ->
        EditVaccineScreen(
            hiltViewModel<EditVaccineScreenViewModel, EditVaccineScreenViewModel.Factory> {
                // The factory lambda receives the Factory and passes babyId together with both
                // fields from args.
                it.create(babyId = babyId, vaccine = args?.vaccine, vaccineActivity = args?.vaccineActivity)
            },
            remember(onStartDismiss, onClose) {{
                // The caller hears the result before the sheet starts closing. onFinishDismiss is
                // called separately, by ModalBottomSheet's onDismissRequest.
                onStartDismiss(it)
                onClose()
            }})
    }
}
