/*
 * Shows the baby's received-vaccine history as a titled list inside a PurpleBox that reflects the
 * loading state, reading loading state, the received map and the baby from the shared
 * VaccineViewModel. Choosing edit in the list stores arguments in local state, which opens
 * EditVaccineBottomSheet. Finishing the dismissal clears that state and closes the sheet. After an
 * edit, the view model reloads vaccines, and if no received vaccine remains the screen navigates
 * back.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.vaccine.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.ramcosta.composedestinations.navigation.DestinationsNavigator

import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.ui.components.PurpleBox
import uk.co.zalrilix.purplecrying.ui.nav_graphs.VaccineNavGraph
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.vaccine.VaccineViewModel
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.vaccine.screens.components.BaseVaccineLazyColumn
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.vaccine.screens.components.VaccineScreenType
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.vaccine.screens.edit_vaccine_screen.EditVaccineBottomSheet
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.vaccine.screens.edit_vaccine_screen.EditVaccineScreenViewModelArgs

@VaccineNavGraph
@Composable
fun VaccineHistoryScreen(destinationsNavigator: DestinationsNavigator, viewModel: VaccineViewModel) {
    // Delegating with by reads the view model's State objects, so this composable recomposes
    // whenever loading or the received map changes.
    val isLoading by viewModel.isLoading
    val receivedVaccineActivityMap by viewModel.receivedVaccineActivityMap
    val baby = viewModel.baby

    // Non-null while the edit bottom sheet is shown
    var bottomSheetArgs by remember { mutableStateOf<EditVaccineScreenViewModelArgs?>(null) }
    // The sheet needs both a baby id and non-null args; with no baby or no id, an edit tap sets
    // the args but no sheet appears.
    baby?.id?.let { babyId ->
        bottomSheetArgs?.let { args ->
            EditVaccineBottomSheet(
                babyId = babyId,
                args = args,
                onFinishDismiss = { bottomSheetArgs = null },
                onStartDismiss = { isEdit ->
                    if (isEdit) {
                        // Only a confirmed edit triggers a reload; the map read inside the
                        // callback goes through the delegate, so it sees the value current when
                        // the callback runs, not the one captured at composition.
                        viewModel.loadVaccines {
                            if (receivedVaccineActivityMap.isEmpty()) {
                                // Leaves the history screen once its last entry is gone, rather
                                // than showing an empty list.
                                destinationsNavigator.navigateUp()
                            }
                        }
                    }
                }
            )
        }
    }

    PurpleBox(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surfaceVariant),
        isLoading = isLoading,
        isScrollable = false,
    ) {
        Column(
            modifier = Modifier
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id = R.string.vaccine_history),
                style = MaterialTheme.typography.titleMedium.copy(
                    color = MaterialTheme.colorScheme.primary,
                    fontWeight = FontWeight.W700,
                ),
            )

            // The edit callback only sets bottomSheetArgs; the sheet above then shows on the next
            // recomposition.
            BaseVaccineLazyColumn(
                vaccineScreenType = VaccineScreenType.HISTORY,
                receivedVaccineActivityMap = receivedVaccineActivityMap,
                displayEdit = {
                    bottomSheetArgs = it
                }
            )
        }
    }
}
