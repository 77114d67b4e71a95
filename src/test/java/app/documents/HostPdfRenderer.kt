package app.documents

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.File
import java.io.FileInputStream
import java.io.IOException

/**
 * The host's stand-in for android.graphics.pdf.PdfRenderer, which cannot run on this JVM: it reads
 * the file it is given, takes its pages and their sizes from the PDF's page objects and draws each
 * page as a plain white sheet with a grey band. The app's renderer code runs unchanged over it.
 * Named with HostPdfPage in robolectric.properties, for every run on the host.
 */
@Implements(PdfRenderer::class)
class HostPdfRenderer {
    @RealObject
    private lateinit var real: PdfRenderer
    internal var pageSizes: List<Pair<Int, Int>> = emptyList()

    @Implementation
    protected fun __constructor__(input: ParcelFileDescriptor) {
        val text = String(FileInputStream(input.fileDescriptor).readBytes(), Charsets.ISO_8859_1)
        if (!text.startsWith("%PDF-")) throw IOException("file not in PDF format or corrupted")
        pageSizes = Regex("/Type\\s*/Page(?!s)[^>]*?/MediaBox\\s*\\[\\s*0\\s+0\\s+(\\d+)\\s+(\\d+)\\s*]")
            .findAll(text).map { it.groupValues[1].toInt() to it.groupValues[2].toInt() }.toList()
    }

    @Implementation
    protected fun getPageCount(): Int = pageSizes.size

    @Implementation
    protected fun openPage(index: Int): PdfRenderer.Page {
        require(index in pageSizes.indices) { "Invalid page index" }
        return ReflectionHelpers.callConstructor(
            PdfRenderer.Page::class.java,
            ClassParameter.from(PdfRenderer::class.java, real),
            ClassParameter.from(Int::class.javaPrimitiveType, index),
        )
    }

    @Implementation
    protected fun close() = Unit

    companion object {
        /** A PDF of [pages] letter-size pages, as a file the app can read. */
        fun writePdf(file: File, pages: Int): File {
            val body = StringBuilder("%PDF-1.4\n1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n")
            val kids = (0 until pages).joinToString(" ") { "${3 + it} 0 R" }
            body.append("2 0 obj << /Type /Pages /Kids [$kids] /Count $pages >> endobj\n")
            for (page in 0 until pages) {
                body.append("${3 + page} 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] >> endobj\n")
            }
            body.append("trailer << /Root 1 0 R >>\n%%EOF\n")
            file.parentFile?.mkdirs()
            file.writeText(body.toString(), Charsets.ISO_8859_1)
            return file
        }
    }
}

@Implements(PdfRenderer.Page::class)
class HostPdfPage {
    private var index = 0
    private var size = 0 to 0

    @Implementation
    protected fun __constructor__(renderer: PdfRenderer, index: Int) {
        this.index = index
        size = Shadow.extract<HostPdfRenderer>(renderer).pageSizes[index]
    }

    @Implementation
    protected fun getIndex(): Int = index

    @Implementation
    protected fun getWidth(): Int = size.first

    @Implementation
    protected fun getHeight(): Int = size.second

    @Implementation
    protected fun render(destination: Bitmap, clip: Rect?, transform: android.graphics.Matrix?, mode: Int) {
        val canvas = Canvas(destination)
        canvas.drawColor(Color.WHITE)
        canvas.drawRect(0f, 0f, destination.width.toFloat(), destination.height / 10f, Paint().apply { color = Color.GRAY })
    }

    @Implementation
    protected fun close() = Unit
}

/** The host's print manager: it keeps the print jobs handed to it (name and adapter) and starts none. */
@Implements(android.print.PrintManager::class)
class HostPrintManager {
    @Implementation
    protected fun print(name: String, adapter: android.print.PrintDocumentAdapter, attributes: android.print.PrintAttributes?): android.print.PrintJob? {
        jobs += name to adapter
        return null
    }

    companion object {
        val jobs = mutableListOf<Pair<String, android.print.PrintDocumentAdapter>>()
    }
}
