package render

import android.graphics.Bitmap
import ui.pager.BitmapCache
import ui.pager.PdfDocumentRenderer
import android.graphics.Color
import kotlin.concurrent.withLock

/**
 * Renders page [pageIndex] of [renderer] onto white (ImageRequestCoroutine runs it under the cache
 * lock on a cache miss); with [mode] 1 the page is kept in the shared cache under [key].
 */
internal class BitmapLoadTask(
    private val renderer: PdfDocumentRenderer,
    private val pageIndex: Int,
    private val key: String,
    private val mode: Int,
) : () -> Bitmap {
    override fun invoke(): Bitmap {
        val bitmap = renderer.lock.withLock {
            check(!renderer.closed)
            val page = renderer.renderer.openPage(pageIndex)
            try {
                Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888).also {
                    it.eraseColor(Color.WHITE)
                    page.render(it, null, null, renderer.renderFlags)
                }
            } finally {
                page.close()
            }
        }
        if (mode == 1) BitmapCache.putBitmap(key, bitmap)
        return bitmap
    }
}
