/*
 * Renders the home tab as a two-column lazy grid inside a PurpleBox that shows the loading state.
 * HomeScreen reads its data from HomeScreenViewModel state holders, so a change to any of them
 * recomposes the screen. A full-width cell holds the welcome title, the featured-posts highlight
 * and the first news item. A second full-width cell titles the video section, and each category
 * map entry then becomes one half-width tile. Taps go through the DestinationsNavigator, either to
 * the media screen for a post or to MoreScreenDestination for a category, and the preview drives
 * the screen with three mock posts.
 */
package uk.co.zalrilix.purplecrying.ui.screens.home

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator

import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.extensions.image
import uk.co.zalrilix.purplecrying.extensions.label
import uk.co.zalrilix.purplecrying.extensions.navigateToMediaScreen
import uk.co.zalrilix.purplecrying.repository.PostsRepository
import uk.co.zalrilix.purplecrying.ui.components.PurpleBox
import uk.co.zalrilix.purplecrying.ui.nav_graphs.HomeNavGraph
import uk.co.zalrilix.purplecrying.ui.screens.destinations.MoreScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.home.components.HighlightItem
import uk.co.zalrilix.purplecrying.ui.screens.home.components.ImageWithTitle
import uk.co.zalrilix.purplecrying.ui.screens.home.components.NewsItem
import uk.co.zalrilix.purplecrying.ui.screens.home.components.NewsItemAction
import uk.co.zalrilix.purplecrying.ui.screens.home.components.SectionTitle
import uk.co.zalrilix.purplecrying.ui.theme.PurpleTheme
import uk.co.zalrilix.purplecrying.ui.theme.gray60

/**
 * Marks this screen as the start destination of HomeNavGraph, so it is the first screen shown when
 * that graph opens.
 */
@HomeNavGraph(start = true)
@Destination
@Composable
fun HomeScreen(
    navigator: DestinationsNavigator,
    viewModel: HomeScreenViewModel,
) {
    // Each `by` delegate reads the state's value during composition, which subscribes HomeScreen
    // to it.
    val isLoading by viewModel.isLoading
    val userName by viewModel.userName
    val featuredPosts by viewModel.featuredPosts
    val newsItem by viewModel.firstNewsItem
    val categoryMap by viewModel.categoryMap

    // The grid handles its own scrolling, so the surrounding box is told not to scroll.
    PurpleBox(
        isLoading = isLoading,
        isScrollable = false
    ) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surfaceVariant)
                .fillMaxSize(),
            contentPadding = PaddingValues(16.dp)
        ) {
            // Spanning both columns makes the header block take the full grid width instead of
            // half.
            item(span = { GridItemSpan(2) }) {
                Column {
                    // A null or empty name gives the generic welcome. Delegated properties cannot
                    // be smart-cast, so the else branch uses !!, and it is only reached after the
                    // null check has failed.
                    if (userName.isNullOrEmpty()) {
                        SectionTitle(
                            title = stringResource(R.string.home_welcome)
                        )
                    } else {
                        SectionTitle(
                            title = stringResource(R.string.home_welcome_user, userName!!)
                        )
                    }

                    HighlightItem(
                        featuredPosts = featuredPosts,
                    ) {
                        navigator.navigateToMediaScreen(it)
                    }

                    SectionTitle(
                        modifier = Modifier.padding(top = 32.dp),
                        title = stringResource(R.string.title_category_news)
                    )

                    // newsItem may be null before data arrives, so every field is passed as
                    // nullable. Any imageUrl that is not a String becomes null.
                    NewsItem(
                        title = newsItem?.title,
                        description = newsItem?.description,
                        imageUrl = newsItem?.imageUrl as? String,
                        onClick = {
                            when (it) {
                                NewsItemAction.Post -> navigator.navigateToMediaScreen(newsItem)
                                // More stories only navigates when both the item and its category
                                // are present; otherwise the tap does nothing, as do the actions
                                // that fall to the else branch.
                                NewsItemAction.MoreNewsStories -> newsItem?.category?.let {
                                    navigator.navigate(
                                        MoreScreenDestination(
                                            postCategory = it
                                        )
                                    )
                                }

                                else -> {}
                            }
                        }
                    )
                }
            }

            item(
                span = { GridItemSpan(2) },
            ) {
                SectionTitle(
                    title = stringResource(R.string.title_featured_videos)
                )
            }

            // A null map yields no tiles. Tiles follow the map's iteration order.
            val imageItems = categoryMap?.entries?.toList() ?: emptyList()
            items(imageItems) { entry ->
                val item = entry.value.first()
                // Padding comes first, so the 8 dp gap lies outside the border. Clipping before
                // clickable keeps the press ripple inside the rounded shape. The picture is the
                // category's own image when image() returns one, else the post's imageUrl when it
                // is a String.
                ImageWithTitle(
                    modifier = Modifier
                        .padding(8.dp)
                        .border(1.dp, Color.gray60, MaterialTheme.shapes.medium)
                        .clip(MaterialTheme.shapes.medium)
                        .clickable {
                            navigator.navigate(MoreScreenDestination(postCategory = item.category))
                        }
                        .size(200.dp),
                    data = item.category.image() ?: (item.imageUrl as? String ?: ""),
                    title = item.category.label()
                )
            }
        }
    }
}


/**
 * Four previews cover doubled font scale on a large phone, a dark background, a default phone and
 * a tablet.
 */
@Preview(
    name = "phone",
    group = "Large Text",
    device = Devices.PIXEL_4_XL,
    fontScale = 2f
)
@Preview(
    name = "phone",
    group = "Dark",
    device = Devices.PHONE,
    backgroundColor = 0xFF121212
)
@Preview(
    name = "phone",
    device = Devices.PHONE
)
@Preview(
    name = "tablet",
    device = Devices.TABLET
)
@Composable
@Suppress("UnusedPrivateMember")
fun HomeScreenPreview() {
    PurpleTheme {

        // EmptyDestinationsNavigator turns navigation calls into no-ops, so taps in the preview go
        // nowhere.
        HomeScreen(
            navigator = EmptyDestinationsNavigator,
            viewModel = HomeScreenViewModel(PostsRepository()).apply {
                // Only featuredPosts is set, and the other states keep their initial values. The
                // three posts differ only in title.
                featuredPosts.value = listOf(
                    mockLightPost,
                    mockLightPost.copy(title = "Two"),
                    mockLightPost.copy(title = "Three"),
                )
            }
        )

    }
}
