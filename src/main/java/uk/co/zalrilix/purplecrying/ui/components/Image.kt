package uk.co.zalrilix.purplecrying.ui.components

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import uk.co.zalrilix.purplecrying.extensions.`if`

/**
 * Loads [data] (a Uri, URL or file, anything Coil accepts) cropped to fill the bounds, clipped to a
 * circle when [circular].
 */
@Composable
fun Image(
    modifier: Modifier = Modifier,
    data: Any?,
    circular: Boolean = false,
) {
    AsyncImage(
        model = data,
        contentDescription = null,
        modifier = modifier.`if`(circular) { clip(CircleShape) },
        contentScale = ContentScale.Crop,
    )
}
