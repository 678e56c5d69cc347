/*
 * Routes a post to the screen for its type and passes the field that type carries: a url for PDF,
 * video and web links, raw html for HTML posts, and body text for text posts. A null post or an
 * unrecognised type only logs a warning.
 */
package uk.co.zalrilix.purplecrying.extensions

import com.dorvobex.fragment.LightPost
import com.dorvobex.type.PostType
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import timber.log.Timber
import uk.co.zalrilix.purplecrying.ui.screens.destinations.PdfScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.TextScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.VideoScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.WebScreenDestination

fun DestinationsNavigator.navigateToMediaScreen(post: LightPost?) {
    when (post?.type) {
        // PDF and video posts must carry a url, because the cast fails on null. The URL, HTML and
        // text branches just skip navigation when their field is null.
        PostType.PDF -> {
            (post?.onPDFPost?.url as String).let { navigate(PdfScreenDestination(it)) }
        }
        PostType.VIDEO -> {
            (post?.onVideoPost?.url as String).let { navigate(VideoScreenDestination(it)) }
        }
        PostType.URL -> {
            post?.onURLPost?.url?.let {
                navigate(WebScreenDestination(it as String))
            }
        }
        // HTML content reuses the web screen, passed as html rather than a url.
        PostType.HTML -> {
            post?.onHTMLPost?.html?.let {
                navigate(WebScreenDestination(html = it))
            }
        }

        PostType.TEXT -> {
            post?.onTextPost?.text?.let {
                navigate(TextScreenDestination(it))
            }
        }

        else -> {
            Timber.w("Unknown post type: ${post?.type}")
        }
    }
}
