/*
 * Shows featured posts as a horizontally scrolling row of cards and passes the tapped post to
 * onClick. Each card is a clipped, clickable column that wraps ImageWithTitle.
 */
package uk.co.zalrilix.purplecrying.ui.screens.home.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.dorvobex.fragment.LightPost
import uk.co.zalrilix.purplecrying.extensions.forceFullWidth

@Composable
fun HighlightItem(
    featuredPosts: List<LightPost>?,
    onClick: (LightPost) -> Unit
) {
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .forceFullWidth(),
        horizontalArrangement = Arrangement.spacedBy(15.dp),
        contentPadding = PaddingValues(horizontal = 16.dp)
    )
    {
        // A null list is treated as empty, so the row renders no cards instead of failing.
        items(featuredPosts ?: emptyList()) {
            // Minimum intrinsic width lets the column shrink to the image's fixed width. Clipping
            // before clickable keeps the press ripple inside the rounded shape.
            Column(
                modifier = Modifier
                    .width(IntrinsicSize.Min)
                    .clip(MaterialTheme.shapes.medium)
                    .clickable {
                        onClick(it)
                    }
            ) {
                // A height of 250dp with a 4:3 ratio gives a width of about 333dp. An imageUrl
                // that is not a String becomes an empty string.
                ImageWithTitle(
                    modifier = Modifier
                        .height(250.dp)
                        .aspectRatio(4f / 3f),
                    data = it.imageUrl as? String ?: "",
                    title = it.title
                )
            }
        }
    }
}
