// Plain stand-in for the device's PDF renderer (android.graphics.pdf.PdfRenderer draws with native pdfium, which
// Robolectric, the app's host here, does not have): a Robolectric shadow that opens a PDF, reads its page count and
// page size from the document's page objects, and renders each page blank. Registered in robolectric.properties.
package stubs.robolectric

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.LoadParams
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import java.io.FileInputStream
import java.io.IOException
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow

@Implements(PdfRenderer::class)
class ShadowPdfRenderer {
    private var pageSizes: List<Pair<Int, Int>>? = null

    @Implementation
    protected fun __constructor__(input: ParcelFileDescriptor) = open(input)

    @Implementation
    protected fun __constructor__(input: ParcelFileDescriptor, params: LoadParams?) = open(input)

    private fun open(input: ParcelFileDescriptor) {
        if (pageSizes != null) return
        val text = FileInputStream(input.fileDescriptor).readBytes().toString(Charsets.ISO_8859_1)
        if (!text.startsWith("%PDF")) throw IOException("file not in PDF format or corrupted")
        val size = Regex("""/MediaBox\s*\[\s*([\d.]+)\s+([\d.]+)\s+([\d.]+)\s+([\d.]+)""").find(text)?.groupValues
            ?.let { (it[3].toDouble() - it[1].toDouble()).toInt() to (it[4].toDouble() - it[2].toDouble()).toInt() } ?: (612 to 792)
        pageSizes = List(Regex("""/Type\s*/Page\b""").findAll(text).count()) { size }
    }

    @Implementation
    protected fun getPageCount(): Int = pageSizes!!.size

    @Implementation
    protected fun openPage(index: Int): PdfRenderer.Page {
        val (width, height) = pageSizes!!.getOrNull(index) ?: throw IllegalArgumentException("Invalid page index")
        return Shadow.newInstanceOf(PdfRenderer.Page::class.java).also { Shadow.extract<ShadowPage>(it).size = width to height }
    }

    @Implementation
    protected fun close() {
    }

    @Implements(PdfRenderer.Page::class)
    class ShadowPage {
        var size = 0 to 0

        @Implementation
        protected fun getWidth(): Int = size.first

        @Implementation
        protected fun getHeight(): Int = size.second

        /** A blank page: the bitmap keeps what the caller filled it with. */
        @Implementation
        protected fun render(destination: Bitmap, destClip: Rect?, transform: Matrix?, renderMode: Int) {
        }

        @Implementation
        protected fun close() {
        }
    }
}
