/*
 * Shows a full-screen organization picker: a header with a centered title and a close button, then
 * a scrolling list of cards built from the given organizations. The function holds no state of its
 * own; the caller supplies the list and reacts through onClose and onSelect. Tapping a card passes
 * that organization to onSelect, and a null list shows no cards.
 */
package uk.co.zalrilix.purplecrying.ui.screens.auth.recover_code_screen.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorvobex.GetOrganizations
import uk.co.zalrilix.purplecrying.R

@Composable
fun OrganizationListView(
    organizationList: List<GetOrganizations.Organization>?,
    onClose: () -> Unit,
    onSelect: (GetOrganizations.Organization) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ){
        // The Box lets the close button sit over the top-end corner without pushing the title
        // aside, so the title stays centered across the full width.
        Box(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
            contentAlignment = Alignment.Center) {
            Text(text = stringResource(id = R.string.org_select), style = MaterialTheme.typography.labelLarge)
            IconButton(onClick = onClose, modifier = Modifier.align(Alignment.TopEnd)) {
                CloseIcon()
            }
        }
        // weight(1f) gives the list only the height left under the header, so it scrolls inside
        // the column; the 32dp bottom padding leaves space after the last card.
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            contentPadding = PaddingValues(
                start = 16.dp,
                top = 0.dp,
                end = 16.dp,
                bottom = 32.dp,
            ),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // A null list becomes empty, giving zero items rather than an error.
            val list = organizationList ?: emptyList()
            // Items are addressed by index with no key, so each card's identity follows its
            // position in the list.
            items(list.size){index ->
                val organization = list[index]
                // The clip comes before clickable so the touch ripple stays inside the rounded
                // card shape. The padding comes after clickable, so the padded area is tappable
                // too.
                Column(
                    modifier = Modifier
                        .background(
                            color = MaterialTheme.colorScheme.surfaceVariant,
                            shape = MaterialTheme.shapes.medium,
                        )
                        .clip(
                            shape = MaterialTheme.shapes.medium,
                        )
                        .clickable(onClick = { onSelect(organization) })
                        .fillMaxWidth()
                        .padding(16.dp)
                ) {
                    Text(
                        modifier = Modifier.padding(bottom = 8.dp),
                        text = organization.name,
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.labelLarge
                    )
                    Text(
                        text = organization.address,
                        color = MaterialTheme.colorScheme.primary
                    )
                    // For city "Springfield", state "IL" and zip "62701", this line reads
                    // "Springfield, IL 62701".
                    Text(
                        text = "${organization.city}, ${organization.state} ${organization.zip}",
                        color = MaterialTheme.colorScheme.primary
                    )
                }
            }
        }
    }
}
