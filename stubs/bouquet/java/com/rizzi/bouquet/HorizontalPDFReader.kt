// Stands in for io.github.grizzi91:bouquet (not served): the reader that shows a PDF's pages one per
// screen, swiped horizontally. With zoom enabled, a double tap zooms the page in and out.
package com.rizzi.bouquet

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity

private const val ZOOM_SCALE = 2.5f

@Composable
fun HorizontalPDFReader(
    state: HorizontalPdfReaderState,
    modifier: Modifier,
) {
    val context = LocalContext.current
    LaunchedEffect(state) { state.load(context) }
    DisposableEffect(state) { onDispose { state.close() } }

    BoxWithConstraints(modifier = modifier, contentAlignment = Alignment.Center) {
        val width = with(LocalDensity.current) { maxWidth.roundToPx() }.coerceAtLeast(1)
        if (state.isLoaded) {
            HorizontalPager(state = state.pagerState, modifier = Modifier.fillMaxSize()) { page ->
                PdfPage(state, page, width)
            }
        }
    }
}

@Composable
private fun PdfPage(state: HorizontalPdfReaderState, index: Int, width: Int) {
    val bitmap by produceState<Bitmap?>(null, state, index, width) {
        value = state.renderPage(index, width)
    }
    var scale by remember { mutableFloatStateOf(1f) }
    var origin by remember { mutableStateOf(Offset.Zero) }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(state.isZoomEnable) {
                if (state.isZoomEnable) {
                    detectTapGestures(onDoubleTap = { tap ->
                        origin = Offset(tap.x / size.width, tap.y / size.height)
                        scale = if (scale > 1f) 1f else ZOOM_SCALE
                    })
                }
            },
        contentAlignment = Alignment.Center,
    ) {
        bitmap?.let {
            Image(
                bitmap = it.asImageBitmap(),
                contentDescription = "Page ${index + 1}",
                contentScale = ContentScale.FillWidth,
                modifier = Modifier
                    .fillMaxWidth()
                    .graphicsLayer {
                        scaleX = scale
                        scaleY = scale
                        transformOrigin = TransformOrigin(origin.x, origin.y)
                    },
            )
        }
    }
}
