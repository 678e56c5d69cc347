/*
 * True only when the post with this id is present and favourited.
 */
package uk.co.zalrilix.purplecrying.extensions

import com.dorvobex.fragment.LightPost

fun List<LightPost>?.isFavorite(postId: String): Boolean {
    return (this?.find {
        it.id == postId
    })?.isFavorite ?: false
}
