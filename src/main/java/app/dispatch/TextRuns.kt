package app.dispatch

import android.content.ContentResolver
import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.net.Uri
import android.text.TextPaint
import android.util.Size
import java.io.File

/**
 * Platform calls of newer API levels that R8 gathered in one holder (the role of the
 * `ApiNNImpl` helpers): callers check the level first.
 */
object TextRuns {
    /** Paint.getTextRunCursor over the whole text as context, left to right, CURSOR_BEFORE (2). */
    @JvmStatic
    fun previousTextRunCursor(paint: TextPaint, text: CharSequence, contextEnd: Int, offset: Int): Int =
        paint.getTextRunCursor(text, 0, contextEnd, false, offset, 2)

    /** ContentResolver.loadThumbnail (API 29). */
    @JvmStatic
    fun loadThumbnail(resolver: ContentResolver, uri: Uri, size: Size): Bitmap =
        resolver.loadThumbnail(uri, size, null)

    /** ThumbnailUtils.createVideoThumbnail(File, Size, CancellationSignal) (API 29). */
    @JvmStatic
    fun loadThumbnail(file: File, size: Size): Bitmap =
        ThumbnailUtils.createVideoThumbnail(file, size, null)
}
