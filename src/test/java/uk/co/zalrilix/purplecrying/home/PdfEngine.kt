/*
 * Robolectric shadows that put PDFBox behind android.graphics.pdf.PdfRenderer and its Page. The
 * renderer shadow parses the whole file descriptor into a PDDocument when it is constructed.
 * openPage builds a real Page, whose shadow constructor takes that same document from the
 * renderer's shadow. Page sizes and rendering read the page's media box.
 */
package uk.co.zalrilix.purplecrying.home

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.LoadParams
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.rendering.PDFRenderer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.FileInputStream

/**
 * The device's PDF engine, which Robolectric lacks: android.graphics.pdf.PdfRenderer over PDFBox,
 * for the members the PDF reader calls.
 */
@Implements(PdfRenderer::class)
class ShadowPdfRenderer {
    /**
     * Not private, because ShadowPdfPage reads it through Shadow.extract; it is set by the
     * constructor.
     */
    lateinit var document: PDDocument

    @Implementation
    protected fun __constructor__(input: ParcelFileDescriptor) {
        // Reads every byte of the descriptor into memory before parsing.
        document = Loader.loadPDF(FileInputStream(input.fileDescriptor).readBytes())
    }

    /**
     * The LoadParams overload ignores its params and parses the same way.
     */
    @Implementation
    protected fun __constructor__(input: ParcelFileDescriptor, params: LoadParams) = __constructor__(input)

    @Implementation
    protected fun getPageCount() = document.numberOfPages

    /**
     * Calls the real Page constructor by reflection with the real renderer and index, so
     * Robolectric routes it to ShadowPdfPage's constructor.
     */
    @Implementation
    protected fun openPage(index: Int): PdfRenderer.Page = ReflectionHelpers.callConstructor(
        PdfRenderer.Page::class.java,
        ClassParameter.from(PdfRenderer::class.java, realRenderer),
        ClassParameter.from(Int::class.javaPrimitiveType, index),
    )

    /**
     * Robolectric injects the PdfRenderer this shadow belongs to; openPage passes it to each new
     * Page.
     */
    @RealObject
    lateinit var realRenderer: PdfRenderer

    /**
     * Closing the renderer closes the document that every page shares.
     */
    @Implementation
    protected fun close() = document.close()
}

@Implements(PdfRenderer.Page::class)
class ShadowPdfPage {
    private lateinit var document: PDDocument
    private var index = 0

    @Implementation
    protected fun __constructor__(renderer: PdfRenderer, index: Int) {
        // Each page keeps the renderer's document and its own index instead of copying the page.
        document = Shadow.extract<ShadowPdfRenderer>(renderer).document
        this.index = index
    }

    /** In points, as PdfRenderer gives it. */
    @Implementation
    protected fun getWidth() = document.getPage(index).mediaBox.width.toInt()

    @Implementation
    protected fun getHeight() = document.getPage(index).mediaBox.height.toInt()

    @Implementation
    protected fun render(bitmap: Bitmap, clip: Rect?, transform: Matrix?, mode: Int) {
        // The scale is the bitmap width over the page width in points, so the image fills the
        // bitmap's width; for example, a 595-point page drawn into a 1190-pixel bitmap renders at
        // 2.0. Clip, transform and mode are not used.
        val image = PDFRenderer(document).renderImage(index, bitmap.width / document.getPage(index).mediaBox.width)
        val width = minOf(bitmap.width, image.width)
        val height = minOf(bitmap.height, image.height)
        // Only the overlapping top-left region is copied, so a rendered image taller than the
        // bitmap is cut to fit, never overflowing it.
        bitmap.setPixels(image.getRGB(0, 0, width, height, null, 0, width), 0, width, 0, 0, width, height)
    }

    /**
     * Pages hold nothing of their own to release; the document belongs to the renderer.
     */
    @Implementation
    protected fun close() {}
}
