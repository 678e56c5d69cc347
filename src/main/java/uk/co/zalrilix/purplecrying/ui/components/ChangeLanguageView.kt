/*
 * Shows a list of the app's languages, with one tappable row for each LanguageConst entry and a
 * check mark beside the entry whose tag equals currentLanguage. Tapping a row sends that entry's
 * tag and the given context to purpleAppViewModel.changeAppLanguage. The view keeps no selection
 * state of its own, so the check mark moves only when the caller recomposes it with a new
 * currentLanguage.
 */
package uk.co.zalrilix.purplecrying.ui.components

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.models.LanguageConst
import uk.co.zalrilix.purplecrying.ui.purpleAppViewModel

@Composable
fun ChangeLanguageView(context: Context, currentLanguage: String) {
    Column(
        modifier = Modifier.padding(
            start = 16.dp,
            top = 16.dp,
            end = 16.dp,
            bottom = 50.dp
        ),
        verticalArrangement = Arrangement.spacedBy(5.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            stringResource(R.string.label_change_language),
            modifier = Modifier.padding(bottom = 16.dp),
            style = MaterialTheme.typography.titleMedium
        )
        // Rows appear in the declaration order of LanguageConst entries, and index is used only to
        // decide where dividers go.
        LanguageConst.entries.forEachIndexed { index, lc ->
            Row(
                modifier = Modifier
                    .clickable {
                        // This runs even when the tapped language is already the current one.
                        purpleAppViewModel.changeAppLanguage(lc.tag, context)
                    }
                    .padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    stringResource(lc.labelResource),
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.bodyLarge
                )
                // The match is exact string equality, so if no tag equals currentLanguage, no row
                // shows a check.
                if (currentLanguage == lc.tag) {
                    // A null contentDescription makes accessibility services treat the check as
                    // decorative.
                    Icon(
                        painter = rememberVectorPainter(Icons.Filled.Check),
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.primary
                    )
                }
            }
            // With three entries, dividers follow indices 0 and 1 only, so no divider trails the
            // last row.
            if (index != LanguageConst.entries.size - 1) {
                HorizontalDivider()
            }
        }
    }
}
