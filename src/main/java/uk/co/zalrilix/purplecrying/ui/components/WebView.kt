package uk.co.zalrilix.purplecrying.ui.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import uk.co.zalrilix.purplecrying.R

/**
 * Shows [rawHtml] in a WebView, placed in the body of the app's HTML template
 * (R.string.html_body_template, whose one argument is the body). Links open in the same view.
 */
@Composable
fun WebView(rawHtml: String) {
    val html = stringResource(R.string.html_body_template, rawHtml)
    var isLoading by remember { mutableStateOf(false) }
    PurpleBox(isLoading = isLoading) {
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = { context ->
                android.webkit.WebView(context).apply {
                    settings.javaScriptEnabled = true
                    webViewClient = PurpleWebViewClient { isLoading = it }
                    tag = html
                    loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
                }
            },
            update = { webView ->
                if (webView.tag != html) {
                    webView.tag = html
                    webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
                }
            },
        )
    }
}
