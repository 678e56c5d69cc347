/*
 * Shows an editable baby profile: photo, name, gender, due and birth dates with times, vaccine
 * schedule, and save and remove actions. Profile values live in the view model's state holders,
 * which are read and written through property delegates, while local remembered flags decide which
 * dialog, picker or bottom sheet is open. A tap sets a flag, the shown picker or sheet writes its
 * result back to the view model, and recomposition redraws the form. Camera and gallery results
 * arrive as URI state that effects forward to the view model and then clear. The private
 * DateSubView draws one date with its time, and an internal wrapper exposes it to callers holding
 * the column scope as a value.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.edit_baby

import android.Manifest
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorvobex.type.Gender
import java.time.LocalDateTime
import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.extensions.formatShort
import uk.co.zalrilix.purplecrying.extensions.prettyFormat
import uk.co.zalrilix.purplecrying.ui.components.DatePickerModal
import uk.co.zalrilix.purplecrying.ui.components.Image
import uk.co.zalrilix.purplecrying.ui.components.ModalBottomSheet
import uk.co.zalrilix.purplecrying.ui.components.PurpleBox
import uk.co.zalrilix.purplecrying.ui.components.RequestPermissions
import uk.co.zalrilix.purplecrying.ui.components.TimePickerModal
import uk.co.zalrilix.purplecrying.ui.components.rememberCameraController
import uk.co.zalrilix.purplecrying.ui.components.rememberGalleryController
import uk.co.zalrilix.purplecrying.ui.components.select_options.SelectOptionView
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.edit_baby.components.ImageOptionsAction
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.edit_baby.components.ImageOptionsView
import uk.co.zalrilix.purplecrying.ui.screens.profile.components.CellGroup
import uk.co.zalrilix.purplecrying.ui.theme.PurpleTheme
import uk.co.zalrilix.purplecrying.ui.theme.gray60

@Composable
fun EditBabySheet(viewModel: BabyEditScreenViewModel, onDismiss: () -> Unit = {}) {
    // The loading flag only drives the overlay of PurpleBox around the whole form.
    val loading by viewModel.isLoading
    // Declared with var, so the text field's edits are written straight into the view model's name
    // state.
    var babyName by viewModel.babyName
    // The flags remembered here are local UI state, so they reset to closed whenever this
    // composable leaves and re-enters composition.
    var displayCameraOptions by remember { mutableStateOf(false) }
    val imageUri by viewModel.uri
    // Both controllers expose URI state that the two LaunchedEffect blocks below watch and then
    // clear.
    val galleryController by rememberGalleryController()
    val cameraController by rememberCameraController()
    // Gates the camera permission request; the image options sheet sets it, and it is cleared on
    // permission dismissal or when an image URI arrives.
    var openCamera by remember { mutableStateOf(false) }

    // Written directly by the gender selection sheet, which updates the view model's state.
    var currentGender by viewModel.gender
    var displaySelectGenderSheet by remember { mutableStateOf(false) }
    val availableVaccinesList by viewModel.availableVaccineSchedules
    var currentVaccineSchedule by viewModel.currentVaccineSchedule
    var displaySelectVaccineSheet by remember { mutableStateOf(false) }

    val dueDate by viewModel.dueDate
    // Formatted text cached for display; it stays null until the effect below sees a non-null due
    // date.
    var dueDateText by remember { mutableStateOf<String?>(null) }
    val birthDate by viewModel.birthDate
    var birthDateText by remember { mutableStateOf<String?>(null) }
    // Names the date whose removal dialog is open; null means no dialog.
    var confirmDateRemove by remember { mutableStateOf<DateType?>(null) }
    // Keep the displayed date texts in sync with the selected dates
    LaunchedEffect(dueDate, birthDate) {
        // A date that becomes null keeps its old text here; DateSubView hides itself for a null
        // date, so the old text is seen at most during the exit animation.
        if (dueDate != null) {
            dueDateText = dueDate?.toLocalDate()?.prettyFormat()
        }
        if (birthDate != null) {
            birthDateText = birthDate?.toLocalDate()?.prettyFormat()
        }
    }

    // Each of these names the date field the open picker edits, and null keeps that picker closed.
    var showDatePicker by remember { mutableStateOf<DateType?>(null) }
    var showTimePicker by remember { mutableStateOf<DateType?>(null) }

    // While openCamera is true the permission request is composed; granting opens the camera, and
    // dismissing resets the flag.
    if (openCamera) {
        RequestPermissions(
            Manifest.permission.CAMERA,
            stringResource(R.string.permission_camera_rationale), dismiss = {
            openCamera = false
        }) {
            // openCamera is not reset here; it goes back to false only when a captured or picked
            // URI is handled below.
            cameraController.openCamera()
        }
    }
    // Example: with a due date set, tapping its label sets this to DueDate; OK calls
    // clearDate(DueDate) and then closes the dialog, and Cancel or an outside tap only closes it.
    confirmDateRemove?.let { dateType ->
        AlertDialog(
            onDismissRequest = { confirmDateRemove = null },
            confirmButton = {
                TextButton({
                    viewModel.clearDate(dateType)
                    confirmDateRemove = null
                }) { Text(stringResource(android.R.string.ok)) }
            },
            dismissButton = { TextButton({ confirmDateRemove = null }) { Text(stringResource(android.R.string.cancel)) } },
            title = { Text(stringResource(R.string.remove)) },
            text = {
                Text(
                    stringResource(
                        R.string.msg_remove_date_warning,
                        stringResource(dateType.labelResource)
                    )
                )
            }
        )
    }
    // The sheet is dismissed before acting, then Camera starts the permission flow through
    // openCamera, while any other action opens the gallery with no permission step here.
    if (displayCameraOptions) {
        ModalBottomSheet(
            onDismissRequest = {
                displayCameraOptions = false
            }
        ) { dismiss ->
            ImageOptionsView { action ->
                dismiss()
                if (action == ImageOptionsAction.Camera) {
                    openCamera = true
                } else {
                    galleryController.openGallery()
                }
            }
        }
    }
    // Seeds the date picker with the selected field's current date, or null when that field is
    // unset; selecting a date writes it through setDate, and only onDismiss closes the picker.
    showDatePicker?.let { dateType ->
        val localeDate = when (dateType) {
            DateType.DueDate -> dueDate
            DateType.BirthDate -> birthDate
        }?.toLocalDate()
        DatePickerModal(
            stringResource(dateType.labelResource),
            localeDate,
            onDateSelected = {
                viewModel.setDate(dateType, it)
            },
            onDismiss = {
                showDatePicker = null
            }
        )
    }

    // Same pattern for the time picker: it is seeded with the field's current time, or null, and
    // the result goes through setTime.
    showTimePicker?.let { dateType ->
        val localTime = when (dateType) {
            DateType.DueDate -> dueDate
            DateType.BirthDate -> birthDate
        }?.toLocalTime()
        TimePickerModal(
            stringResource(dateType.labelResource),
            localTime,
            onConfirm = {
                viewModel.setTime(dateType, it)
            },
            onDismiss = {
                showTimePicker = null
            }
        )
    }
    // Options are every Gender entry, labelled by the raw enum name; picking one writes it to the
    // view model and closes the sheet.
    if (displaySelectGenderSheet) {
        ModalBottomSheet(
            onDismissRequest = {
                displaySelectGenderSheet = false
            }
        ) { dismiss ->
            SelectOptionView(
                title = stringResource(R.string.gender_select),
                options = Gender.entries,
                currentOption = currentGender,
                getLabel = { it.name }
            ) {
                currentGender = it
                dismiss()
            }
        }
    }

    // Offers the view model's available schedules with no title; a choice replaces the current
    // schedule and closes the sheet.
    if (displaySelectVaccineSheet) {
        ModalBottomSheet(
            onDismissRequest = {
                displaySelectVaccineSheet = false
            }
        ) { dismiss ->
            SelectOptionView(
                options = availableVaccinesList,
                currentOption = currentVaccineSchedule,
                getLabel = { it.name }
            ) {
                currentVaccineSchedule = it
                dismiss()
            }
        }
    }
    // Keyed on the gallery URI, so a new pick re-runs it; the null that clear() produces re-runs
    // it too, and the early return makes that pass do nothing.
    LaunchedEffect(galleryController.selectedImageUriState.value) {
        val uri = galleryController.selectedImageUriState.value ?: return@LaunchedEffect
        viewModel.setImageUri(uri)
        openCamera = false
        galleryController.clear()
    }
    // Same handling for a camera capture, which also ends the camera request by resetting
    // openCamera.
    LaunchedEffect(cameraController.capturedImageUriState.value) {
        val uri = cameraController.capturedImageUriState.value ?: return@LaunchedEffect
        viewModel.setImageUri(uri)
        openCamera = false
        cameraController.clear()
    }
    PurpleBox(isLoading = loading) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.surfaceVariant),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A Box overlays Cancel, the title and Save at start, centre and end of one header
            // bar.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.primary)
                    .padding(horizontal = 16.dp, vertical = 24.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // Cancel only calls onDismiss; edits already written into the view model's state
                // are left there.
                Text(
                    stringResource(android.R.string.cancel),
                    style = MaterialTheme.typography.labelMedium.copy(color = MaterialTheme.colorScheme.onPrimary),
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .clickable { onDismiss() }
                )
                Text(
                    stringResource(R.string.menu_baby),
                    style = MaterialTheme.typography.labelMedium.copy(color = MaterialTheme.colorScheme.onPrimary),
                    textAlign = TextAlign.Center,
                    modifier = Modifier.align(Alignment.TopCenter)
                )
                // saveBaby calls onDismiss once the save has finished.
                Text(
                    stringResource(R.string.nav_save),
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .clickable { viewModel.saveBaby(EditBabyDismissAfterSave(onDismiss)) },
                    style = MaterialTheme.typography.labelMedium.copy(color = MaterialTheme.colorScheme.onPrimary),
                    textAlign = TextAlign.Center
                )
            }
            // Scrollable body, so the form still fits when the sheet is shorter than its content.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState(), true)
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(32.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // clip comes before background and clickable, so both the grey fill and the touch
                // ripple stay circular; tapping opens the image options sheet.
                Box(
                    modifier = Modifier
                        .padding(32.dp)
                        .clip(CircleShape)
                        .background(Color.gray60)
                        .clickable { displayCameraOptions = true }
                        .size(120.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Shows the chosen image once the view model has a URI, otherwise a camera
                    // placeholder icon.
                    if (imageUri != null) {
                        Image(
                            modifier = Modifier.fillMaxSize(),
                            data = imageUri, circular = true
                        )
                    } else {
                        Icon(
                            painter = painterResource(R.drawable.ic_camera),
                            contentDescription = "Profile Image",
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(20.dp),
                            tint = MaterialTheme.colorScheme.surfaceVariant
                        )
                    }

                }
                CellGroup {
                    // orEmpty lets a null name show as an empty field.
                    OutlinedTextField(
                        value = babyName.orEmpty(),
                        onValueChange = { babyName = it },
                        modifier = Modifier.fillMaxWidth()
                    )
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { displaySelectGenderSheet = true },
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Text(stringResource(R.string.gender_select))
                        // An unset gender shows as blank text.
                        Text(currentGender?.name ?: "")
                    }
                }
                CellGroup {
                    Text(
                        stringResource(DateType.DueDate.labelResource),
                        modifier = Modifier.clickable {
                            // The label acts as a toggle: with no due date it opens the date
                            // picker, and with one it asks to remove it.
                            if (dueDate == null) {
                                showDatePicker = DateType.DueDate
                            } else {
                                confirmDateRemove = DateType.DueDate
                            }
                        }
                    )
                    // Any action other than EDIT_TIME, meaning EDIT_DATE, reopens the date picker for this
                    // field.
                    DateSubView(dueDate, dueDateText) { action ->
                        if (action == DateSubViewAction.EDIT_TIME) {
                            showTimePicker = DateType.DueDate
                        } else {
                            showDatePicker = DateType.DueDate
                        }
                    }
                    Text(
                        stringResource(DateType.BirthDate.labelResource),
                        modifier = Modifier.clickable {
                            // Same toggle for the birth date: pick a date when it is unset,
                            // otherwise confirm its removal.
                            if (birthDate == null) {
                                showDatePicker = DateType.BirthDate
                            } else {
                                confirmDateRemove = DateType.BirthDate
                            }
                        }
                    )
                    // Time taps open the birth date time picker, and date taps reopen its date
                    // picker.
                    DateSubView(birthDate, birthDateText) { action ->
                        if (action == DateSubViewAction.EDIT_TIME) {
                            showTimePicker = DateType.BirthDate
                        } else {
                            showDatePicker = DateType.BirthDate
                        }
                    }
                }
                CellGroup {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { displaySelectVaccineSheet = true },
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Text(stringResource(R.string.vaccine_schedule_title))
                        // An unset schedule shows as blank text.
                        Text(currentVaccineSchedule?.name ?: "")
                    }
                }
                // The remove cell appears only when babyId is set. One tap deletes the baby, with no
                // confirmation, and the sheet closes once the delete has finished.
                if (viewModel.babyId != null) {
                    CellGroup(onClick = EditBabyDeleteAction(viewModel, onDismiss)) {
                        Text(stringResource(R.string.remove))
                    }
                }
            }
        }
    }
}

/**
 * Draws one date's editable text and its time, appearing and disappearing with animation as the
 * date turns non-null or null. birthDateText holds the display text of whichever date is passed,
 * due or birth. Tapping the date row reports EDIT_DATE, and tapping the time chip reports
 * EDIT_TIME, leaving it to the caller to decide which picker opens.
 */
@Composable
private fun ColumnScope.DateSubView(
    date: LocalDateTime?,
    birthDateText: String?,
    onClick: (action: DateSubViewAction) -> Unit
) {
    // IntrinsicSize.Max makes the block as wide as its widest row, instead of taking the parent's
    // full width.
    AnimatedVisibility(
        visible = date != null,
        modifier = Modifier.width(IntrinsicSize.Max)
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .clip(MaterialTheme.shapes.small)
                    .clickable { onClick(DateSubViewAction.EDIT_DATE) }
                    .padding(vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Null text renders as empty, such as before the caller's effect has formatted the
                // date.
                Text(
                    text = birthDateText ?: "",
                    style = MaterialTheme.typography.labelMedium,
                    color = MaterialTheme.colorScheme.primary
                )
                // The edit icon has no content description, so the row's text is what
                // accessibility services read.
                Icon(
                    Icons.Default.Edit, null,
                    modifier = Modifier.size(20.dp),
                    tint = MaterialTheme.colorScheme.primary.copy(.6f)
                )
            }
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Text(
                    text = stringResource(R.string.text_time),
                    style = MaterialTheme.typography.labelMedium,
                    color = MaterialTheme.colorScheme.primary
                )
                // formatShort is called on a nullable LocalTime, so it accepts null, and a null
                // result shows as empty; clip comes before clickable so the ripple follows the
                // chip's rounded shape.
                Text(
                    text = date?.toLocalTime().formatShort() ?: "",
                    style = MaterialTheme.typography.labelMedium,
                    modifier = Modifier
                        .clip(MaterialTheme.shapes.extraSmall)
                        .clickable { onClick(DateSubViewAction.EDIT_TIME) }
                        .background(MaterialTheme.colorScheme.surfaceVariant)
                        .padding(4.dp),
                )
            }
        }
    }
}

/**
 * The same sub-view for callers that hold the column scope as a value rather than as a receiver.
 */
@Composable
@JvmName("DateSubViewInColumn")
internal fun DateSubView(
    column: ColumnScope,
    date: LocalDateTime?,
    dateText: String?,
    onItemClick: (action: DateSubViewAction) -> Unit
) {
    // with(column) brings the scope in as a receiver, so this three-argument call resolves to the
    // private extension and not back to this four-argument wrapper.
    with(column) {
        DateSubView(date, dateText, onItemClick)
    }
}

/**
 * IDE preview that renders BabyEditScreen inside the app theme.
 */
@Preview(showBackground = true)
@Composable
fun BabyEditScreenPreview() {
    PurpleTheme {
        BabyEditScreen()
    }
}
