/*
 * Composable that lists every image option under a title, with each row clickable and passing its
 * option to the caller's callback. Rows follow enum declaration order, and dividers appear only
 * between rows.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.edit_baby.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import uk.co.zalrilix.purplecrying.R

@Composable
fun ImageOptionsView(
    onClick: (ImageOptionsAction) -> Unit
) {
    Column(
        modifier =
            Modifier.padding(
                start = 16.dp, top = 16.dp, end = 16.dp, bottom = 50.dp
            ),
        verticalArrangement =
            Arrangement.spacedBy(5.dp), horizontalAlignment =
            Alignment.Start
    ) {
        Text(
            stringResource(R.string.image_options),
            modifier = Modifier.padding(bottom = 16.dp),
            style = MaterialTheme.typography.titleMedium,
        )

        // entries keeps declaration order, so Camera comes before Gallery; index is used only for
        // the divider check.
        ImageOptionsAction.entries.forEachIndexed { index: Int, action: ImageOptionsAction ->
            Row(
                modifier =
                    Modifier.clickable {
                        // The click only reports the action; acting on it or dismissing is left to
                        // the callback, as ImageOptionSelectAction does.
                        onClick(action)
                    }
                        .padding(16.dp),
                verticalAlignment =
                    Alignment.CenterVertically,
            ) {
                // weight(1f) makes the label take the row's remaining width, so the row, and its
                // clickable area, spans the column's full width.
                Text(
                    stringResource(action.labelResource),
                    modifier =
                        Modifier.weight(1f),
                    style = MaterialTheme.typography.bodyLarge,
                )
            }

            // Divider between options, none after the last one
            if (index != ImageOptionsAction.entries.size - 1) {
                // With the two current entries, size - 1 is 1, so exactly one divider is drawn,
                // between Camera and Gallery.
                HorizontalDivider()
            }
        }
    }
}
