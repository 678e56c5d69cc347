/*
 * Reports a WebView's loading state to a callback, passing true when a page starts and false when
 * it finishes.
 */
package uk.co.zalrilix.purplecrying.ui.components

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient

class PurpleWebViewClient(
    val isLoading: (loading: Boolean) -> Unit
) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        // The base handler runs before the callback on both events.
        super.onPageStarted(view, url, favicon)
        isLoading(true)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        isLoading(false)
    }

}
