package uk.co.zalrilix.purplecrying.ui.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Loads the page at [url] in a WebView. The spinner shows from the page's start to its finish, as
 * PurpleWebViewClient reports them.
 */
@Composable
fun WebViewUrl(url: String) {
    var isLoading by remember { mutableStateOf(false) }
    PurpleBox(isLoading = isLoading) {
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = { context ->
                android.webkit.WebView(context).apply {
                    settings.javaScriptEnabled = true
                    webViewClient = PurpleWebViewClient { isLoading = it }
                    tag = url
                    loadUrl(url)
                }
            },
            update = { webView ->
                if (webView.tag != url) {
                    webView.tag = url
                    webView.loadUrl(url)
                }
            },
        )
    }
}
