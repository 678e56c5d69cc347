// Stands in for io.github.grizzi91:bouquet (not served): the state of a horizontal PDF reader. It
// downloads the document to the cache, opens it with android.graphics.pdf.PdfRenderer and renders
// its pages one at a time.
package com.rizzi.bouquet

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.File
import java.net.URL

class HorizontalPdfReaderState(
    val resource: ResourceType,
    val isZoomEnable: Boolean = false,
) {
    private var renderer: PdfRenderer? by mutableStateOf(null)
    private var descriptor: ParcelFileDescriptor? = null
    private var file: File? = null
    private val renderLock = Mutex()

    /** The error that stopped the document from loading, if any. */
    internal var error: Throwable? by mutableStateOf(null)

    internal val pagerState = PagerState { pdfPageCount }

    val isLoaded: Boolean
        get() = renderer != null

    val currentPage: Int
        get() = pagerState.currentPage

    val pdfPageCount: Int
        get() = renderer?.pageCount ?: 0

    /** Downloads the document into the cache and opens it; does nothing once it is loaded. */
    internal suspend fun load(context: Context) {
        if (renderer != null) return
        try {
            val opened = withContext(Dispatchers.IO) {
                val target = File.createTempFile("bouquet", ".pdf", context.cacheDir)
                file = target
                when (resource) {
                    is ResourceType.Remote -> URL(resource.url).openStream().use { input ->
                        target.outputStream().use { output -> input.copyTo(output) }
                    }
                }
                val fd = ParcelFileDescriptor.open(target, ParcelFileDescriptor.MODE_READ_ONLY)
                descriptor = fd
                PdfRenderer(fd)
            }
            renderer = opened
        } catch (e: Throwable) {
            error = e
        }
    }

    /** Renders page [index] at [width] pixels wide, on a white background. */
    internal suspend fun renderPage(index: Int, width: Int): Bitmap? = renderLock.withLock {
        val pdf = renderer ?: return@withLock null
        withContext(Dispatchers.IO) {
            pdf.openPage(index).use { page ->
                val height = (width.toFloat() * page.height / page.width).toInt().coerceAtLeast(1)
                Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { bitmap ->
                    bitmap.eraseColor(Color.WHITE)
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                }
            }
        }
    }

    /** Closes the renderer and deletes the downloaded file. */
    internal fun close() {
        renderer?.close()
        renderer = null
        descriptor?.close()
        descriptor = null
        file?.delete()
        file = null
    }
}

@Composable
fun rememberHorizontalPdfReaderState(
    resource: ResourceType,
    isZoomEnable: Boolean = false,
): HorizontalPdfReaderState = remember(resource, isZoomEnable) {
    HorizontalPdfReaderState(resource, isZoomEnable)
}
