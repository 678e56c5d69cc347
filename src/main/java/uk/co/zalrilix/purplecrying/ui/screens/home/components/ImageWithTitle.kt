/*
 * Stacks an asynchronously loaded image above a divider and a bold title strip, all sized within
 * the caller's modifier.
 */
package uk.co.zalrilix.purplecrying.ui.screens.home.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

@Composable
fun ImageWithTitle(
    modifier: Modifier = Modifier,
    data: Any,
    title: String
) {
    Column(modifier = modifier) {
        // Weight 1 gives the image whatever height is left after the divider and title are
        // measured. Crop fills that area by cutting off any overflow.
        AsyncImage(
            model = data,
            contentDescription = "Post",
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentScale = ContentScale.Crop
        )
        HorizontalDivider()
        // The title fills the width with the theme background colour, so the strip stays opaque
        // below the image.
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.background)
                .padding(horizontal = 4.dp, vertical = 8.dp),
            style = MaterialTheme.typography.titleSmall.copy(
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.W700
            )
        )
    }

}
