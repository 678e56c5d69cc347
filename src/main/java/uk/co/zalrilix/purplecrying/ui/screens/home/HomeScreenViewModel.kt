/*
 * Holds home screen state built from the posts repository, and keeps a favourites list in step
 * with favourite toggles. On construction, load fetches the posts, then derives favourites,
 * featured posts, a category map and the first news item, with isLoading set around the work.
 * toggleFavorite updates the list at once, then calls the repository, keeping one job per post id.
 * The favourites list sits in the companion object, so every instance shares it.
 */
package uk.co.zalrilix.purplecrying.ui.screens.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvobex.fragment.LightPost
import com.dorvobex.type.PostCategory
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import uk.co.zalrilix.purplecrying.extensions.getResponse
import uk.co.zalrilix.purplecrying.extensions.isFavorite
import uk.co.zalrilix.purplecrying.preferences.UserPref
import uk.co.zalrilix.purplecrying.repository.PostsRepository

class HomeScreenViewModel @Inject constructor(
    val postRepository: PostsRepository
) : ViewModel() {

    companion object {

        @Stable
        val favoritePosts: SnapshotStateList<LightPost> = mutableStateListOf<LightPost>()
    }

    val isLoading: MutableState<Boolean> = mutableStateOf(false)

    val userName: MutableState<String?> = mutableStateOf(UserPref.user?.name)

    val featuredPosts = mutableStateOf<List<LightPost>?>(null)

    val firstNewsItem = mutableStateOf<LightPost?>(null)

    val categoryMap = mutableStateOf<Map<PostCategory, List<LightPost>>?>(null)

    /**
     * Maps a post id to its latest toggle job, so a repeated toggle can cancel the pending one.
     */
    val favoriteJobMap = hashMapOf<String, Job>()

    var allPosts: List<LightPost>? = listOf()

    init {
        load()
    }

    fun load() {
        viewModelScope.launch {
            isLoading.value = true
            val response = postRepository.getPosts()
            allPosts = response?.getResponse()
            // Clearing first keeps entries from an earlier load from piling up.
            favoritePosts.clear()
            favoritePosts.addAll(allPosts?.filter { it.isFavorite } ?: listOf())
            featuredPosts.value = allPosts?.filter { it.isFeatured }
            categoryMap.value = allPosts?.groupBy { it.category }
            // groupBy never makes an empty list, so first() takes the earliest news post whenever
            // the key exists.
            firstNewsItem.value = categoryMap.value?.get(PostCategory.NEWS)?.first()
            isLoading.value = false
        }
    }

    fun toggleFavorite(lightPost: LightPost) {
        val id = lightPost.id
        favoriteJobMap[id]?.cancel()
        favoriteJobMap[id] = viewModelScope.launch {
            val postIsFavorite = favoritePosts.isFavorite(postId = id)
            if (postIsFavorite) {
                favoritePosts.removeAll { it.id == id }
            } else {
                // If the id is not in allPosts, nothing is added, but the repository call below
                // still runs.
                allPosts?.firstOrNull { it.id == id }?.let {
                    favoritePosts.add(0, it.copy(isFavorite = true))
                }
            }
            if (postIsFavorite) {
                postRepository.removeFavoritePost(id)
            } else {
                postRepository.addFavoritePost(id)
            }
        }
    }
}
