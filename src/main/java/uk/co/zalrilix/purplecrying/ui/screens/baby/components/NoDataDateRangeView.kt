/*
 * Shows a placeholder for a date range with no data: a circled plus icon, rotated 45 degrees to
 * read as a cross and tinted with the caller's colour, above a title and a description. It neither
 * fills nor centres itself, so the parent places it.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.ui.theme.caption

@Composable
fun NoDataDateRangeView(color: Color) {
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // A null contentDescription marks the icon as decorative, leaving the two texts to carry the
    // meaning.
    Icon(
      imageVector = Icons.Default.AddCircle,
      modifier = Modifier.rotate(45f).size(56.dp),
      tint = color,
      contentDescription = null,
    )

    Text(
      text = stringResource(R.string.no_data_range_title),
      style = MaterialTheme.typography.titleMedium,
    )

    // copy keeps titleSmall's font settings and replaces only its colour with caption.
    Text(
      text = stringResource(R.string.no_data_range_desc),
      style = MaterialTheme.typography.titleSmall.copy(color = Color.caption),
    )
  }
}
