/*
 * Wraps four GraphQL calls on the shared Service.purple client: fetching all posts, fetching
 * favorite posts, and marking or unmarking a post as a favorite. Each call has the same shape.
 * Server errors become an Error holding the first error's message, and returned data becomes
 * Success. A thrown exception becomes null, so callers must handle three outcomes.
 */
package uk.co.zalrilix.purplecrying.repository

import com.dorvobex.FavoritePost
import com.dorvobex.GetPosts
import com.dorvobex.UnFavoritePost
import com.dorvobex.fragment.LightPost
import timber.log.Timber
import uk.co.zalrilix.purplecrying.models.PurpleGraphQLResponse
import uk.co.zalrilix.purplecrying.services.Service

/**
 * Class to manage Posts.
 */
class PostsRepository {
    suspend fun getPosts(): PurpleGraphQLResponse<List<LightPost>?>? =
        try {
            val response = Service.purple.query(GetPosts()).execute()
            if (response.hasErrors()) {
                PurpleGraphQLResponse.Error(response.errors?.first()?.message.orEmpty())
            } else {
                // Each post is reduced to its lightPost fragment; missing data or posts gives
                // Success(null), not an empty list.
                PurpleGraphQLResponse.Success(response.data?.posts?.map { it.lightPost })
            }
        } catch (e: Exception) {
            // Only this method logs the exception before returning null; the others drop it
            // silently.
            Timber.e(e)
            null
        }

    suspend fun getFavoritePosts(): PurpleGraphQLResponse<List<LightPost>?>? =
        try {
            val response = Service.purple.query(GetPosts()).execute()
            if (response.hasErrors()) {
                PurpleGraphQLResponse.Error(response.errors?.first()?.message.orEmpty())
            } else {
                // Favorites are filtered on the client from the same full GetPosts query; for
                // example, three posts with one marked favorite yield a one-element list.
                PurpleGraphQLResponse.Success(response.data?.posts?.map { it.lightPost }?.filter { it.isFavorite })
            }
        } catch (e: Exception) {
            null
        }

    suspend fun addFavoritePost(postId: String): PurpleGraphQLResponse<Boolean?>? =
        try {
            val response = Service.purple.mutation(FavoritePost(postId = postId)).execute()
            if (response.hasErrors()) {
                PurpleGraphQLResponse.Error(response.errors?.first()?.message.orEmpty())
            } else {
                // Success carries the post's isFavorite flag as returned by the mutation, or null
                // if the field is absent.
                PurpleGraphQLResponse.Success(response.data?.favoritePost?.isFavorite)
            }
        } catch (e: Exception) {
            null
        }

    suspend fun removeFavoritePost(postId: String): PurpleGraphQLResponse<Boolean?>? =
        try {
            val response = Service.purple.mutation(UnFavoritePost(postId = postId)).execute()
            if (response.hasErrors()) {
                PurpleGraphQLResponse.Error(response.errors?.first()?.message.orEmpty())
            } else {
                // The flag read here is the one returned after unfavoriting.
                PurpleGraphQLResponse.Success(response.data?.unfavoritePost?.isFavorite)
            }
        } catch (e: Exception) {
            null
        }
}
