/*
 * Opens a content Uri read-only, wraps it in a platform PdfRenderer, and renders single pages into
 * white-filled bitmaps on the IO dispatcher. The fair lock guards every use of the renderer. The
 * closed flag is set under that lock by PdfRendererAccessor, so renders after close fail their
 * check inside the returned Result.
 */
package ui.pager

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.Closeable
import java.io.IOException
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Platform-specific PDF renderer using android.graphics.pdf.
 */
class PdfDocumentRenderer @Throws(IOException::class) constructor(
    context: Context,
    @JvmField val uri: Uri,
    val orientation: Int
) : Closeable {
    @Volatile
    var closed = false
    val descriptor: ParcelFileDescriptor
    val renderer: PdfRenderer
    val lock = ReentrantLock(true)
    /** The render mode pages are drawn with, part of a page's cache key. */
    @JvmField val renderFlags: Int = orientation

    init {
        descriptor = context.contentResolver.openFileDescriptor(uri, "r") ?: error("Document access lost")
        renderer = try {
            PdfRenderer(descriptor)
        } catch (e: Throwable) {
            // Closes the descriptor if PdfRenderer rejects it, so a failed constructor does not
            // leave the file open.
            runCatching { descriptor.close() }
            throw e
        }
    }

    @JvmName("renderPage")
    suspend fun renderPage(pageIndex: Int): Result<Bitmap> {
        return withContext(Dispatchers.IO) {
            runCatching {
                lock.withLock {
                    check(!closed)
                    val content = renderer
                    val page = content.openPage(pageIndex)
                    try {
                        val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                        // Cleared to white first, because page.render draws onto the bitmap and
                        // blank page areas would otherwise stay transparent.
                        bitmap.eraseColor(Color.WHITE)
                        page.render(bitmap, null, null, orientation)
                        bitmap
                    } finally {
                        page.close()
                    }
                }
            }
        }
    }

    override fun close() {
        // Takes the BitmapCache lock before the renderer's own lock, so closing is serialized with
        // any other runLocked caller.
        BitmapCache.runLocked { PdfRendererAccessor(this, 0).invoke() }
    }
}
