/*
 * Wraps caller content in a full-width column on the theme background colour, with the theme's
 * medium shape and 16dp inner padding. Children stack from the top and line up at the start edge.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.base_activity_screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
public fun ActivityScreenDetailsContainer(content: @Composable () -> Unit) {
  // The background comes before the padding, so the shaded shape also covers the 16dp inset, and
  // only the content sits inside it.
  Column(modifier = Modifier
      .background(MaterialTheme.colorScheme.background, MaterialTheme.shapes.medium)
      .fillMaxWidth()
      .padding(16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
      ) {
    content()
  }
}
