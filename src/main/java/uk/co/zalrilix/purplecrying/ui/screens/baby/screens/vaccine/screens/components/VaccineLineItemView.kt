/*
 * Renders one vaccine as a tappable card, with its name and a pluralised month label on the left,
 * a read-only checkbox on the right, and any notes below a divider. The nullable fields value sets
 * the checkbox state and supplies the notes. A tap anywhere on the card passes the vaccine and
 * those same fields, possibly null, to onSelected inside EditVaccineScreenViewModelArgs.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.vaccine.screens.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.dorvobex.fragment.VaccinationBabyActivityFields
import com.dorvobex.fragment.Vaccine

import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.extensions.availableAfterMonth
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.vaccine.screens.edit_vaccine_screen.EditVaccineScreenViewModelArgs
import uk.co.zalrilix.purplecrying.ui.theme.caption

@Composable
fun VaccineLineItemView(
    vaccine: Vaccine,
    fields: VaccinationBabyActivityFields?,
    onSelected: (EditVaccineScreenViewModelArgs) -> Unit
) {
    // clickable comes before background and padding, so the tap area covers the whole shaded,
    // padded card.
    Column(
        modifier = Modifier
            .clickable { onSelected(EditVaccineScreenViewModelArgs(vaccine, fields)) }
            .background(color = MaterialTheme.colorScheme.onPrimary, shape = MaterialTheme.shapes.medium)
            .padding(horizontal = 16.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // weight(1f) gives the text column all the leftover width, which keeps the checkbox at
            // the right edge.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = vaccine.name,
                    style = MaterialTheme.typography.titleSmall,
                )
                // The month count is passed twice: once as the quantity that picks the plural form
                // and once as the value inserted into it.
                Text(
                    text = pluralStringResource(
                        R.plurals.vaccine_months, vaccine.availableAfterMonth(), vaccine.availableAfterMonth()
                    ),
                    style = MaterialTheme.typography.labelSmall.copy(fontWeight = FontWeight.W300),
                )
            }
            // Because onCheckedChange is null, the checkbox takes no input of its own and only
            // shows whether fields is present.
            Checkbox(
                checked = fields != null,
                onCheckedChange = null
            )
        }
        val notes = fields?.notes
        // Null fields and empty notes both skip the divider and text.
        if (!notes.isNullOrEmpty()) {
            HorizontalDivider(
                modifier = Modifier.padding(vertical = 16.dp),
            )
            Text(
                text = notes,
                color = Color.caption,
                style = MaterialTheme.typography.labelMedium
            )
        } }
}
