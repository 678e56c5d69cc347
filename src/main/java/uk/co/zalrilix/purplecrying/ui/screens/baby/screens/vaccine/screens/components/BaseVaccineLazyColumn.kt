/*
 * Renders a padded, evenly spaced vertical list of vaccine rows and picks where the rows come from
 * based on the screen type. Each row is paired with the received activity that has the vaccine's
 * id as its key. A row's selection hands its edit arguments to the caller's displayEdit callback.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.vaccine.screens.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dorvobex.fragment.VaccinationBabyActivityFields
import com.dorvobex.fragment.Vaccine

import uk.co.zalrilix.purplecrying.extensions.forceFullWidth
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.vaccine.screens.edit_vaccine_screen.EditVaccineScreenViewModelArgs

@Composable
fun BaseVaccineLazyColumn(
    vaccineScreenType: VaccineScreenType,
    vaccineList: List<Vaccine>? = null,
    receivedVaccineActivityMap: Map<String, VaccinationBabyActivityFields>,
    displayEdit: (EditVaccineScreenViewModelArgs) -> Unit,
) {
    // History lists the vaccines taken from the received activities instead of the given list
    val usedList = when (vaccineScreenType) {
        // These two types show the caller's list as given, and that list may be null.
        VaccineScreenType.ALL,
        VaccineScreenType.AVAILABLE -> vaccineList

        // Row order follows the order in which the map returns its values.
        VaccineScreenType.HISTORY -> receivedVaccineActivityMap.values.map { it.vaccine.vaccine }
    }
    // Reading the list through the updated state means the rows always use the list chosen in the
    // latest recomposition.
    val vaccineListValue by rememberUpdatedState(usedList)

    // The 100dp bottom padding leaves extra space after the last row.
    LazyColumn(
        modifier = Modifier.forceFullWidth(),
        contentPadding = PaddingValues(
            start = 16.dp,
            top = 16.dp,
            end = 16.dp,
            bottom = 100.dp,
        ),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // orEmpty turns a null list into zero rows instead of failing.
        items(vaccineListValue.orEmpty()) { eachVaccine ->
            val receivedVaccineActivity = receivedVaccineActivityMap[eachVaccine.id]
            // fields is null when the map has no activity for this vaccine's id.
            VaccineLineItemView(
                vaccine = eachVaccine,
                fields = receivedVaccineActivity,
                onSelected = { displayEdit(it) },
            )
        }
    }
}
