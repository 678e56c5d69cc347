/*
 * Draws a news teaser card followed by a "more news stories" link, and reports taps through one
 * callback that receives a NewsItemAction. Tapping the card sends Post, and tapping the link sends
 * MoreNewsStories. Both rows are emitted straight into the caller's layout with no wrapping
 * container, so the caller's parent decides how they are stacked.
 */
package uk.co.zalrilix.purplecrying.ui.screens.home.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.extensions.clickableNoFeedBack

/**
 * A null title or description renders as an empty string. The image URL is passed unchanged to the
 * image loader.
 */
@Composable
fun NewsItem(title: String?, description: String?, imageUrl: String?, onClick: (NewsItemAction) -> Unit) {
    // The clip comes before clickable so the touch ripple is cut to the same medium rounded shape
    // as the background. IntrinsicSize.Min makes the row size its height from its children's
    // minimum intrinsic heights.
    Row(
        modifier = Modifier
            .clip(shape = MaterialTheme.shapes.medium)
            .clickable { onClick(NewsItemAction.Post) }
            .background(
                color = MaterialTheme.colorScheme.background,
                shape = MaterialTheme.shapes.medium
            )
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Coil loads the URL asynchronously into a slot fixed at 100dp wide. Crop scales the
        // picture to fill that slot and trims whatever overflows.
        AsyncImage(
            model = imageUrl,
            contentDescription = "News",
            modifier = Modifier
                .width(100.dp),
            contentScale = ContentScale.Crop
        )
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            // The title is capped at one bold line and the description at two lines. Each ends in
            // an ellipsis when cut, so long text cannot make the card taller.
            Text(
                text = title ?: "",
                style = MaterialTheme.typography.titleSmall.copy(
                    fontWeight = FontWeight.Bold
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Text(
                text = description ?: "",
                style = MaterialTheme.typography.bodyMedium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
    // This row is a sibling of the card, not part of it, so tapping the link never sends Post. It
    // spans the full width, and the End arrangement pushes the label and arrow to the right edge,
    // 8dp below the card.
    Row(
        modifier = Modifier
            .clickableNoFeedBack {
                onClick(NewsItemAction.MoreNewsStories)
            }.fillMaxWidth()
            .padding(top = 8.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(R.string.home_more_news_stories),
            color = MaterialTheme.colorScheme.primary
        )
        // The arrow uses the same primary tint as the label, so the two read as one link.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = "More News Stories",
            tint = MaterialTheme.colorScheme.primary
        )
    }
}
