/*
 * Removes a post from favourites: it is dropped from the shared list on HomeScreenViewModel, then
 * PostsRepository removes it by id, both in viewModelScope.
 */
package uk.co.zalrilix.purplecrying.ui.screens.favorites

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvobex.fragment.LightPost
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import uk.co.zalrilix.purplecrying.repository.PostsRepository
import uk.co.zalrilix.purplecrying.ui.screens.home.HomeScreenViewModel

@HiltViewModel
class FavoriteScreenViewModel @Inject constructor(
    private val postRepository: PostsRepository
) :ViewModel() {
    fun removeFavorite(lightPost: LightPost) {
        viewModelScope.launch {
            // The shared list changes first, so it stays changed even if the repository call below
            // fails.
            HomeScreenViewModel.favoritePosts.remove(lightPost)
            postRepository.removeFavoritePost(lightPost.id)
        }
    }
}
