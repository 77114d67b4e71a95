/*
 * Loads a preview Bitmap for one MediaItem, choosing the source by the shape of its path. http and
 * https URLs are downloaded whole and decoded, content URIs go through the Context, and anything
 * else is read as a local file path. Images decode directly and videos yield a frame. Other types
 * yield their embedded picture when one exists. Any exception during the load, and a missing local
 * file, both end in null, so callers cannot tell a failure from an absent preview.
 */
package app.media.ui2

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import com.example.domain.model.MediaItem
import com.example.domain.model.MediaType
import java.io.File
import java.net.URL
import app.compose.util.MediaUiUtils
import text.StringChecks

class ThumbnailLoadCoroutine(
    val context: Context,
    val mediaItem: MediaItem
) : suspend (Any?) -> Bitmap? {

    override suspend fun invoke(scope: Any?): Bitmap? {
        val item = mediaItem

        return try {
            if (
                StringChecks.startsWith(item.path, "http://", true) ||
                StringChecks.startsWith(item.path, "https://", true)
            ) {
                // Remote media: read the whole stream, then decode it.
                URL(item.path).openStream().use { stream ->
                    MediaUiUtils.decodeBitmap(stream.readBytes())
                }
            } else if (!StringChecks.startsWith(item.path, "content://", true)) {
                val file = File(item.path)

                if (!file.exists()) {
                    return null
                }

                if (item.type == MediaType.IMAGE) {
                    MediaUiUtils.loadFileBitmap(file)
                } else {
                    val retriever =
                        MediaMetadataRetriever()

                    try {
                        retriever.setDataSource(
                            file.absolutePath
                        )

                        // getFrameAtTime takes microseconds, so 1000000L asks for a frame at the
                        // one-second mark.
                        if (item.type == MediaType.VIDEO) {
                            retriever.getFrameAtTime(
                                1000000L,
                                2
                            )
                        } else {
                            // Types other than IMAGE and VIDEO read embeddedPicture. A file
                            // without one yields null through the safe call.
                            retriever
                                .embeddedPicture
                                ?.let {
                                    MediaUiUtils.decodeBitmap(it)
                                }
                        }
                    } finally {
                        // release runs in finally, so the retriever is freed even when
                        // setDataSource or frame extraction throws.
                        retriever.release()
                    }
                }
            } else {
                val itemUri = Uri.parse(item.path)

                if (item.type == MediaType.IMAGE) {
                    MediaUiUtils.loadUriBitmap(
                        context,
                        itemUri
                    )
                } else {
                    val retriever =
                        MediaMetadataRetriever()

                    try {
                        retriever.setDataSource(
                            context,
                            itemUri
                        )

                        if (item.type == MediaType.VIDEO) {
                            retriever.getFrameAtTime(
                                1000000L,
                                2
                            )
                        } else {
                            retriever
                                .embeddedPicture
                                ?.let {
                                    MediaUiUtils.decodeBitmap(it)
                                }
                        }
                    } finally {
                        retriever.release()
                    }
                }
            }
        } catch (ignored: Exception) {
            // Network, parsing, decoding and retriever failures all collapse into this null.
            null
        }
    }
}

/** The item's preview, as MediaItemLoader loads it (ThumbnailLoadCoroutine). */
internal suspend fun Context.loadMediaItem(item: MediaItem): Bitmap? = ThumbnailLoadCoroutine(this, item).invoke(null)
