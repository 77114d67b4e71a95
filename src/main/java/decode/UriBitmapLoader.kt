package decode

import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import app.pdfkit.ui.PdfToolScreenKt
import ui.pager.BitmapCache
import render.BitmapLoadTask
import ui.pager.PdfDocumentRenderer

/**
 * Page [page] of the PDF at [uri], no larger than [maxImageSize] px on its long side, from a
 * renderer opened for it alone (LoadBitmapCoroutine runs it under the cache lock when the viewer has
 * no renderer open); kept in the shared cache under [key].
 */
internal class UriBitmapLoader(
    private val context: Context,
    private val uri: Uri,
    private val page: Int,
    private val maxImageSize: Int,
    private val key: String,
) : () -> Bitmap {
    override fun invoke(): Bitmap {
        val bitmap = PdfDocumentRenderer(context, uri, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY).use { renderer ->
            PdfToolScreenKt.scaleDown(BitmapLoadTask(renderer, page, key, 0).invoke(), maxImageSize)
        }
        BitmapCache.putBitmap(key, bitmap)
        return bitmap
    }
}
