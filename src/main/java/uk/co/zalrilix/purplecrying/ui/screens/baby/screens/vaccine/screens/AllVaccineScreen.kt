/*
 * Shows every vaccine for the current baby in a titled list and opens an edit bottom sheet for a
 * tapped entry, using state held by VaccineViewModel. A remembered nullable args value drives the
 * sheet: a tap in BaseVaccineLazyColumn stores the args, which makes the sheet compose, and
 * finishing the dismissal clears them. When the sheet starts dismissing with a true flag, the
 * vaccines are reloaded, and if no received vaccines remain the screen navigates up. The view
 * model's loading flag is passed to PurpleBox around the list.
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
fun AllVaccineScreen(
    destinationsNavigator: DestinationsNavigator,
    viewModel: VaccineViewModel
) {
    val allVaccines = viewModel.allVaccines
    val loading = viewModel.isLoading
    val receivedVaccines = viewModel.receivedVaccineActivityMap
    val baby = viewModel.baby
    val babyId = baby?.id

    // Null means the sheet is hidden. A non-null value both shows the sheet and tells it which
    // vaccine to edit. It is remembered so it survives recomposition.
    var showVaccineEdit: EditVaccineScreenViewModelArgs? by remember { mutableStateOf(null) }
    // The sheet needs a baby id, so it stays hidden while the baby is null, even if args are set.
    if(showVaccineEdit != null && babyId != null) {
        EditVaccineBottomSheet(
            babyId = babyId,
            args = showVaccineEdit!!,
            onFinishDismiss = { showVaccineEdit = null }, // Hide the sheet on cancel
            onStartDismiss = {
                if (it) {
                    // Only a true flag triggers a reload. A false one lets the sheet close without
                    // refreshing.
                    viewModel.loadVaccines {
                        // Reads the State when the reload callback runs, not a value captured at
                        // composition, so it reflects the map at that moment.
                        if(receivedVaccines.value.isEmpty()) {
                            // user has removed all received vaccines. Navigate back because we can't show the all vaccine screen with nothing to show
                            destinationsNavigator.navigateUp()
                        }
                    }
                }
            }
        )
    }
    PurpleBox(
        modifier = Modifier.background(MaterialTheme.colorScheme.surfaceVariant),
        isLoading = loading.value,
        isScrollable = false,
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id = R.string.vaccine_all_vaccines),
                style = MaterialTheme.typography.titleMedium.copy(
                    color = MaterialTheme.colorScheme.primary,
                    fontWeight = FontWeight.W700
                )
            )
            // Reading the state values inside the column lets this content recompose when the
            // lists change.
            val vaccines = allVaccines.value
            val receivedVaccinesValue = receivedVaccines.value
            // Tapping an entry stores its args, which opens the sheet above on the next
            // recomposition.
            BaseVaccineLazyColumn(
                vaccineScreenType = VaccineScreenType.ALL,
                vaccineList = vaccines,
                receivedVaccineActivityMap = receivedVaccinesValue
            ) { received ->
                showVaccineEdit = received
            }
        }
    }
}
