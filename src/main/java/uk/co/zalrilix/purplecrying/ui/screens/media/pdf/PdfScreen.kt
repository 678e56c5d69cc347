/*
 * Shows a remote PDF in a horizontally paged, zoomable reader with a page counter laid over it. A
 * single reader state is built from the URL and shared by every part of the screen: it feeds the
 * reader, its loaded flag drives the loading box, and the same flag fades the counter in.
 */
package uk.co.zalrilix.purplecrying.ui.screens.media.pdf

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.rizzi.bouquet.HorizontalPDFReader
import com.rizzi.bouquet.ResourceType
import com.rizzi.bouquet.rememberHorizontalPdfReaderState
import uk.co.zalrilix.purplecrying.ui.components.PurpleBox
import uk.co.zalrilix.purplecrying.ui.nav_graphs.AuthenticatedNavGraph

@AuthenticatedNavGraph
@Composable
fun PdfScreen(pdfUrl: String) {
    // Remembered so the loaded flag, reader and counter all read one state object across
    // recompositions.
    val state = rememberHorizontalPdfReaderState(ResourceType.Remote(pdfUrl), isZoomEnable = true)

    PurpleBox(
        isLoading = !state.isLoaded,
    ) {
        HorizontalPDFReader(
            state = state,
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black),
        )

        // Page counter shown in the top-end corner once the document is loaded
        AnimatedVisibility(
            modifier = Modifier.align(Alignment.TopEnd),
            visible = state.isLoaded,
            enter = fadeIn(),
        ) {
            Text(
                text = "${state.currentPage + 1}/${state.pdfPageCount}",
                style = MaterialTheme.typography.labelLarge,
                modifier = Modifier
                    .padding(16.dp)
                    .background(
                        color = MaterialTheme.colorScheme.background,
                        shape = MaterialTheme.shapes.medium,
                    )
                    .padding(horizontal = 8.dp, vertical = 4.dp),
            )
        }

    }
}
