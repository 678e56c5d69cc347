/*
 * Shows the vaccines a baby can currently receive and is the start screen of the vaccine
 * navigation graph. It reads the birthdate flag, available vaccines, received-activity map and
 * loading flag from VaccineViewModel as Compose state, so the screen recomposes when the view
 * model changes them. Two local states drive overlays: one opens a birthday date picker when no
 * birthdate is set, and the other opens an edit bottom sheet for a chosen vaccine. Navigation to
 * the history and all-vaccines screens goes through the DestinationsNavigator passed in.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.vaccine.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorvobex.fragment.BabyProfile
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.ui.components.DatePickerModal
import uk.co.zalrilix.purplecrying.ui.components.PurpleBox
import uk.co.zalrilix.purplecrying.ui.components.SecondaryButton
import uk.co.zalrilix.purplecrying.ui.nav_graphs.VaccineNavGraph
import uk.co.zalrilix.purplecrying.ui.screens.baby.BabyScreenViewModel
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.vaccine.VaccineViewModel
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.vaccine.screens.components.BaseVaccineLazyColumn
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.vaccine.screens.components.VaccineScreenType
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.vaccine.screens.edit_vaccine_screen.EditVaccineBottomSheet
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.vaccine.screens.edit_vaccine_screen.EditVaccineScreenViewModelArgs
import uk.co.zalrilix.purplecrying.ui.screens.destinations.AllVaccineScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.VaccineHistoryScreenDestination
import uk.co.zalrilix.purplecrying.ui.theme.PurpleTheme
import uk.co.zalrilix.purplecrying.ui.theme.successGreen
import uk.co.zalrilix.purplecrying.ui.theme.themeType

/**
 * `start = true` makes this the destination the VaccineNavGraph opens on.
 */
@VaccineNavGraph(start = true)
@Composable
fun AvailableVaccinesScreen(
    navigator: DestinationsNavigator,
    viewModel: VaccineViewModel,
    profile: BabyProfile?,
    babyScreenViewModel: BabyScreenViewModel,
) {
    // Each property is read by delegation, so any composable that uses it re-runs when the view
    // model writes a new value.
    val hasBirthdateSet by viewModel.hasBirthdateSet
    val availableVaccines by viewModel.availableVaccines
    val receivedVaccineActivityMap by viewModel.receivedVaccineActivityMap
    val loading by viewModel.isLoading

    // `remember` keeps this flag across recompositions, but it resets when the screen leaves
    // composition.
    var showDatePicker by remember { mutableStateOf(false) }

    // Keyed on Unit, this runs once when the screen enters composition. If a different profile is
    // passed in later, init is not called again.
    LaunchedEffect(Unit) {
        viewModel.init(
            baby = profile,
            babyScreenViewModel = babyScreenViewModel
        )
    }

    if (showDatePicker) {
        // Choosing a date only passes it to the view model to save. This screen clears
        // `showDatePicker` only through onDismiss.
        DatePickerModal(
            title = stringResource(R.string.label_birthday),
            date = null,
            onDateSelected = { date -> viewModel.saveBabyBirthday(date) },
            onDismiss = { showDatePicker = false }
        )
    }

    // The baby id is null when no profile was given.
    val babyId = profile?.id

    // A null value means no sheet is open. Setting it to edit args opens EditVaccineBottomSheet on
    // the next recomposition.
    var showVaccineEdit by remember { mutableStateOf<EditVaccineScreenViewModelArgs?>(null) }

    // The sheet appears only when both the args and the baby id are non-null, so with a null
    // profile a chosen vaccine opens nothing. Vaccines reload as soon as dismissal starts, if the
    // sheet asks for a refresh. The args are cleared only when dismissal finishes.
    showVaccineEdit?.let { config ->
        babyId?.let { id ->
            EditVaccineBottomSheet(
                babyId = id,
                args = config,
                onFinishDismiss = { showVaccineEdit = null },
                onStartDismiss = { refresh ->
                    if (refresh) viewModel.loadVaccines()
                }
            )
        }
    }

    // PurpleBox receives the loading flag. Its content lambda is where the floating button below
    // is aligned with `Alignment.BottomEnd`.
    PurpleBox(
        modifier = Modifier.background(MaterialTheme.colorScheme.surfaceVariant),
        isLoading = loading,
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Column(
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A weight of 1f makes the title take all the width left in the row, which
                    // pushes the history button to the end.
                    Text(
                        modifier = Modifier.weight(1f),
                        text = stringResource(R.string.vaccine_available),
                        style = MaterialTheme.typography.titleMedium.copy(
                            color = MaterialTheme.colorScheme.primary,
                            fontWeight = FontWeight.W700
                        )
                    )
                    // The history link appears only once at least one received-vaccine activity
                    // exists.
                    if (receivedVaccineActivityMap.isNotEmpty()) {
                        TextButton(
                            onClick = {
                                navigator.navigate(
                                    VaccineHistoryScreenDestination()
                                )
                            },
                            contentPadding = PaddingValues(0.dp)
                        ) { Text(stringResource(R.string.vaccine_history)) }
                    }
                }

                // With no birthdate saved, this button opens the date picker.
                if (!hasBirthdateSet) {
                    SecondaryButton(
                        modifier = Modifier.padding(top = 16.dp),
                        text = stringResource(R.string.vaccine_set_birth_date),
                        onClick = { showDatePicker = true },
                    )
                }
            }

            // The "up to date" state needs both conditions. For example, if hasBirthdateSet is
            // false and the list is empty, the else branch still renders BaseVaccineLazyColumn
            // with an empty list.
            if (availableVaccines.isEmpty() && hasBirthdateSet) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 40.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    // The 8dp border uses the same surfaceVariant colour as the screen background
                    // around the 80dp icon. The null contentDescription marks the icon as
                    // decorative for accessibility.
                    Icon(
                        modifier = Modifier
                            .border(8.dp, MaterialTheme.colorScheme.surfaceVariant, CircleShape)
                            .size(80.dp),
                        painter = rememberVectorPainter(Icons.Default.CheckCircle),
                        contentDescription = null,
                        tint = Color.successGreen
                    )
                    Text(
                        text = stringResource(R.string.vaccine_up_to_date),
                        style = MaterialTheme.themeType.emptyContentTitleStyle
                    )
                }
            } else {
                // Tapping edit on a row stores that row's args in `showVaccineEdit`, which opens
                // the bottom sheet.
                BaseVaccineLazyColumn(
                    vaccineScreenType = VaccineScreenType.AVAILABLE,
                    vaccineList = availableVaccines,
                    receivedVaccineActivityMap = receivedVaccineActivityMap,
                    displayEdit = { vaccineViewData ->
                        showVaccineEdit = vaccineViewData
                    },
                )
            }
        }
        // This button is placed after the Column inside the same box, so it is drawn over the list
        // at the bottom-end corner with 16dp of padding.
        ExtendedFloatingActionButton(
            onClick = { navigator.navigate(AllVaccineScreenDestination()) },
            modifier = Modifier
                .padding(16.dp)
                .align(Alignment.BottomEnd),
        ) {
            Text(text = stringResource(R.string.vaccine_all_vaccines))
        }
    }
}

/**
 * The preview renders only an empty PurpleTheme, without this screen's content.
 */
@Preview
@Composable
fun AvailableVaccinesScreenPreview() {
    PurpleTheme {

    }
}
