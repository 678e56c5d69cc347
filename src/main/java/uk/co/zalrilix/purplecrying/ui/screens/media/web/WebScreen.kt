/*
 * Shows web content that fills the screen, loading a URL when one is given and otherwise rendering
 * raw HTML from the top-left corner.
 */
package uk.co.zalrilix.purplecrying.ui.screens.media.web

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import uk.co.zalrilix.purplecrying.ui.components.WebView
import uk.co.zalrilix.purplecrying.ui.components.WebViewUrl
import uk.co.zalrilix.purplecrying.ui.nav_graphs.AuthenticatedNavGraph

@AuthenticatedNavGraph
@Composable
fun WebScreen(url: String? = null, html: String? = null) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // url takes precedence, so html is ignored when both are passed, and the box stays empty
        // when neither is.
        if (url != null) {
            WebViewUrl(url = url)
        } else if (html != null) {
            WebView(rawHtml = html)
        }
    }
}
