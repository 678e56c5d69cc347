/*
 * Shows posts grouped by category as a row of category chips above a pager with one vertical post
 * list per category. One selected-category state keeps the chips and pager in step both ways.
 * Tapping a chip sets the selection and animates the pager. Swiping the pager writes its target
 * page's category back into the selection, which then scrolls the chip row. Page and chip indices
 * both follow the order of the view model's category map entries, resolved through
 * findCurrentCategoryIndex.
 */
package uk.co.zalrilix.purplecrying.ui.screens.home.more

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.dorvobex.fragment.LightPost
import com.dorvobex.type.PostCategory
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

import kotlinx.coroutines.launch

import uk.co.zalrilix.purplecrying.extensions.forceFullWidth
import uk.co.zalrilix.purplecrying.extensions.isFavorite
import uk.co.zalrilix.purplecrying.extensions.label
import uk.co.zalrilix.purplecrying.extensions.navigateToMediaScreen
import uk.co.zalrilix.purplecrying.ui.components.PurpleBox
import uk.co.zalrilix.purplecrying.ui.nav_graphs.HomeNavGraph
import uk.co.zalrilix.purplecrying.ui.screens.home.HomeScreenViewModel
import uk.co.zalrilix.purplecrying.ui.theme.gray40

@HomeNavGraph
@Composable
fun MoreScreen(
    navigator: DestinationsNavigator,
    initialPostCategory: PostCategory,
    viewModel: HomeScreenViewModel,
) {
    val selectedPostCategory = remember { mutableStateOf(initialPostCategory) }
    // Stays null until the view model's category map has a value, and the entry order here fixes
    // both chip order and page order.
    val categories = viewModel.categoryMap.value?.entries?.toList()
    val posts = HomeScreenViewModel.favoritePosts
    // The initial page is resolved once from the starting category, and the page count falls to
    // zero while categories is null.
    val horizontalPagerState = rememberPagerState(
        initialPage = findCurrentCategoryIndex(categories, selectedPostCategory.value),
        pageCount = { categories?.size ?: 0 }
    )
    val categoryScrollState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // Re-runs on every selection change, whether it comes from a chip tap or a pager swipe, so the
    // selected chip is scrolled into view.
    LaunchedEffect(selectedPostCategory.value) {
        categoryScrollState.animateScrollToItem(
            findCurrentCategoryIndex(
                categories,
                selectedPostCategory.value
            )
        )
    }

    PurpleBox(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .padding(16.dp)
    ) {
        Column {
            LazyRow(
                modifier = Modifier.forceFullWidth(),
                contentPadding = PaddingValues(16.dp),
                state = categoryScrollState,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                items(
                    categories ?: listOf()
                ) { (postCategory, elements) ->
                    val category = elements.first().category
                    val checked = selectedPostCategory.value == category
                    Text(
                        modifier = Modifier
                            .clip(MaterialTheme.shapes.small)
                            .background(
                                color = if (checked) MaterialTheme.colorScheme.primary else Color.gray40,
                                shape = MaterialTheme.shapes.small
                            )
                            .clickable {
                                // The selection is written before the coroutine launches, so the
                                // index lookup inside it already sees the tapped category.
                                selectedPostCategory.value = category
                                coroutineScope.launch {
                                    horizontalPagerState.animateScrollToPage(
                                        findCurrentCategoryIndex(
                                            categories,
                                            selectedPostCategory.value
                                        )
                                    )
                                }
                            }
                            .padding(horizontal = 10.dp, vertical = 6.dp),
                        text = postCategory.label(),
                        style = MaterialTheme.typography.labelMedium.copy(
                            color = if (checked) {
                                MaterialTheme.colorScheme.onPrimary
                            } else {
                                MaterialTheme.colorScheme.onSurface
                            }
                        )
                    )
                }
            }
            // Keyed on targetPage, so it fires as soon as a swipe or animation picks its
            // destination. For example, tapping the chip at index 2 while on page 0 sets the
            // selection, targetPage becomes 2, and this effect writes back the same category,
            // which leaves the state unchanged and triggers nothing further.
            LaunchedEffect(horizontalPagerState.targetPage) {
                // Returns early without touching the selection while categories is null.
                val target = categories?.get(horizontalPagerState.targetPage)?.value
                    ?.first()?.category ?: return@LaunchedEffect
                selectedPostCategory.value = target
            }

            HorizontalPager(
                state = horizontalPagerState,
                pageSpacing = 16.dp
            ) { layer ->
                val list = categories?.get(layer)?.value ?: listOf()
                LazyColumn(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    items(list) { lightPost ->
                        PostView(
                            imageUrl = lightPost.imageUrl as? String ?: "",
                            title = lightPost.title,
                            description = lightPost.description,
                            type = lightPost.type,
                            isFavorite = posts.isFavorite(lightPost.id),
                        ) { action ->
                            when (action) {
                                PostViewAction.Post -> navigator.navigateToMediaScreen(lightPost)
                                PostViewAction.Favorite -> viewModel.toggleFavorite(lightPost)
                                else -> { /* no-op */
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Returns the position of the first entry whose leading post has the given category. For entries
 * A, B, C with C selected, it returns 2. It returns -1 when nothing matches and 0 when categories
 * is null.
 */
private fun findCurrentCategoryIndex(
    categories: List<Map.Entry<PostCategory, List<LightPost>>>?,
    selectedPostCategory: PostCategory
) = categories?.indexOfFirst { it.value.first().category == selectedPostCategory } ?: 0
