/*
 * Renders one post as a tappable card: a cropped image with a badge showing the post type, then
 * the title, a short description and a favorite star. Every tap goes out through the single
 * onClick callback as a PostViewAction: the card body sends Post and the star sends Favorite. The
 * card keeps no state of its own. The star changes only when the caller passes a new isFavorite
 * value and the card recomposes.
 */
package uk.co.zalrilix.purplecrying.ui.screens.home.more

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.dorvobex.type.PostType

import uk.co.zalrilix.purplecrying.R

@Composable
fun PostView(
    modifier: Modifier = Modifier,
    imageUrl: String,
    title: String,
    description: String,
    type: PostType,
    isFavorite: Boolean,
    onClick: (PostViewAction) -> Unit,
) {
    // The whole card is clickable and reports PostViewAction.Post. The star button below handles
    // its own taps, so a tap on it is reported as Favorite rather than Post.
    Card(
        modifier = modifier,
        onClick = { onClick(PostViewAction.Post) },
        elevation = CardDefaults.cardElevation(defaultElevation = 5.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
    ) {
        // An aspect ratio of 1.5 makes the height equal to width divided by 1.5. For example, a
        // card 300dp wide gets an image area 200dp tall.
        Box(
            Modifier
                .fillMaxWidth()
                .aspectRatio(1.5f)
        ) {
            // Crop scales the image to cover the whole box and trims whatever spills over, so
            // every image fills the same 3:2 area.
            AsyncImage(
                imageUrl,
                contentDescription = "Post",
                Modifier
                    .fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
            // TEXT and HTML both show ic_text, and URL shows ic_html. The else branch covers any
            // other PostType value with ic_text.
            val icon = when (type) {
                PostType.VIDEO -> R.drawable.ic_play
                PostType.PDF -> R.drawable.ic_pdf
                PostType.TEXT -> R.drawable.ic_text
                PostType.HTML -> R.drawable.ic_text
                PostType.URL -> R.drawable.ic_html
                else -> R.drawable.ic_text
            }
            // Modifier order sets the badge geometry. The outer 16dp padding offsets it from the
            // corner, and the circle shadow and background are drawn next. The inner 16dp padding
            // around the 32dp icon gives a 64dp circle.
            Icon(
                painterResource(icon),
                contentDescription = null,
                modifier = Modifier
                    .padding(16.dp)
                    .shadow(10.dp, CircleShape)
                    .align(Alignment.BottomEnd)
                    .background(MaterialTheme.colorScheme.primary, CircleShape)
                    .padding(16.dp)
                    .size(32.dp),
                tint = MaterialTheme.colorScheme.onPrimary
            )
        }
        HorizontalDivider()
        Column(
            Modifier
                .background(MaterialTheme.colorScheme.surface)
                .padding(10.dp)
        ) {
            Text(
                title, Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 4.dp, vertical = 8.dp),
                style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.W700)
            )
            Text(
                description, Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 4.dp, vertical = 8.dp),
                style = MaterialTheme.typography.bodyMedium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
            )
            IconButton(
                onClick = { onClick(PostViewAction.Favorite) },
                Modifier.align(Alignment.End)
            ) {
                // The drawable is picked from isFavorite on each recomposition, showing a filled
                // star when true and an outline otherwise.
                Icon(
                    painterResource(
                        if (isFavorite) R.drawable.ic_star_filled
                        else R.drawable.ic_star_outline
                    ),
                    contentDescription = "is Favorite"
                )
            }
        }
    }
}
