/*
 * Shows the user's favorite posts as a scrolling list, or a centered message when there are none.
 * The posts come from a class-level member of HomeScreenViewModel, not from the injected
 * FavoriteScreenViewModel. Actions from each PostView are routed to that model (unfavorite) or to
 * the navigator (open the media screen). A preview renders the screen inside PurpleTheme.
 */
package uk.co.zalrilix.purplecrying.ui.screens.favorites

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator
import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.extensions.navigateToMediaScreen
import uk.co.zalrilix.purplecrying.ui.components.PurpleBox
import uk.co.zalrilix.purplecrying.ui.nav_graphs.FavoritesNavGraph
import uk.co.zalrilix.purplecrying.ui.screens.home.HomeScreenViewModel
import uk.co.zalrilix.purplecrying.ui.screens.home.more.PostView
import uk.co.zalrilix.purplecrying.ui.screens.home.more.PostViewAction
import uk.co.zalrilix.purplecrying.ui.theme.PurpleTheme

/**
 * Marked as the start destination of FavoritesNavGraph, so it is shown first when that graph is
 * opened.
 */
@FavoritesNavGraph(start = true)
@Destination
@Composable
fun FavoritesScreen(
    navigator: DestinationsNavigator,
    model: FavoriteScreenViewModel = hiltViewModel()
) {
    // Read through the class name rather than through model, so this list is shared with
    // HomeScreenViewModel and not owned by this screen.
    val favoritePosts = HomeScreenViewModel.favoritePosts
    PurpleBox(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
        if (favoritePosts.isEmpty()) {
            // Aligned to the center of the box, overriding the TopCenter default that the list
            // uses.
            Text(stringResource(id = R.string.favorite_empty), modifier = Modifier.align(Alignment.Center))
        } else {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // Each post id must be unique within the list because it is the item key, which
                // animateItem relies on. A non-String imageUrl is passed on as an empty string.
                items(favoritePosts, key = { it.id }) { post ->
                    PostView(
                        modifier = Modifier.animateItem(),
                        imageUrl = (post.imageUrl as? String) ?: "",
                        title = post.title,
                        description = post.description,
                        type = post.type,
                        isFavorite = post.isFavorite,
                    ) { viewAction ->
                        when(viewAction) {
                            // Only Favorite and Post are handled; any other action is ignored.
                            PostViewAction.Favorite -> model.removeFavorite(post)
                            PostViewAction.Post -> navigator.navigateToMediaScreen(post)
                            else -> {}
                        }
                    }
                }
            }
        }
    }
}

@Composable
@Preview(
    showBackground = false,
)
fun FavoritesScreenPreview() {
    PurpleTheme {
        // EmptyDestinationsNavigator makes any navigation from the preview do nothing.
        FavoritesScreen(
            navigator = EmptyDestinationsNavigator,
            model = hiltViewModel()
        )
    }
}
