/*
 * Turns a content Uri chosen by the user into a MediaItem. toMediaItem tries to keep read access,
 * reads the display name and size through queryColumn, and classifies the item as video, audio or
 * image from the resolver's MIME type, or else from the file extension. It then reads duration,
 * artist, bitrate, sample rate and resolution into a PickedMetadata through extractMetadata.
 * Permission, column and metadata failures are caught and logged, leaving defaults, and the
 * extension sets and mimeTypeFor in the companion supply the guesses.
 */
package picker

import android.app.Application
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log
import com.example.domain.model.MediaItem
import com.example.domain.model.MediaType
import java.util.Locale
import kotlin.math.absoluteValue

internal class PickedMediaRepository(
    private val application: Application,
) {
    /** OpenUriCoroutine's name for [toMediaItem]. */
    fun resolveItem(uri: Uri): MediaItem = toMediaItem(uri)

    /**
     * The media type is decided before the MIME fallback and the metadata read, because both
     * depend on it.
     */
    fun toMediaItem(uri: Uri): MediaItem {
        val contentResolver = application.contentResolver
        try {
            // Any exception here is logged and ignored, so a Uri without a persistable grant still
            // produces an item.
            contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } catch (error: Exception) {
            Log.w(TAG, "Unable to persist picked media permission", error)
        }

        // The name falls back from the DISPLAY_NAME column to the text after the last slash of the
        // last path segment, then to a fixed label. For example, a Uri ending in clip.mkv with no
        // such column gives clip.mkv.
        val displayName = queryColumn(uri, OpenableColumns.DISPLAY_NAME)
            ?: uri.lastPathSegment?.substringAfterLast('/')
            ?: "Local media"
        // A null type becomes an empty string, which matches no prefix below and leaves the
        // decision to the extension.
        val mimeType = contentResolver.getType(uri).orEmpty().lowercase(Locale.ROOT)
        // Empty when the name has no dot; song.MP3 gives mp3.
        val extension = displayName.substringAfterLast('.', "").lowercase(Locale.ROOT)
        // A prefix of the resolver's type wins over the extension. An item with neither a known
        // type nor a known extension defaults to VIDEO.
        val mediaType = when {
            mimeType.startsWith("video/") -> MediaType.VIDEO
            mimeType.startsWith("audio/") -> MediaType.AUDIO
            mimeType.startsWith("image/") -> MediaType.IMAGE
            extension in videoExtensions -> MediaType.VIDEO
            extension in audioExtensions -> MediaType.AUDIO
            extension in imageExtensions -> MediaType.IMAGE
            else -> MediaType.VIDEO
        }
        // A missing type and these two generic types are replaced by a guess. For example,
        // "clip.MKV" reported as application/octet-stream becomes "video/x-matroska".
        val resolvedMimeType = contentResolver.getType(uri)
            .orEmpty()
            .takeIf { it.isNotEmpty() && it != "application/octet-stream" && it != "*/*" }
            ?: mimeTypeFor(mediaType, displayName.substringAfterLast('.', "").lowercase(Locale.ROOT))
        // SIZE is read as text, and a missing or non-numeric value becomes 0.
        val size = queryColumn(uri, OpenableColumns.SIZE)?.toLongOrNull() ?: 0L
        val metadata = extractMetadata(uri, mediaType)
        // Derived from the hash of the Uri string, so picking the same Uri again gives the same
        // id.
        val itemId = "picked_${uri.toString().hashCode().absoluteValue}"
        // Drops only the last extension, so a.b.mp4 becomes a.b. A name like .mp4 leaves a blank
        // string, so the full name is kept.
        val title = displayName.substringBeforeLast('.', displayName).ifBlank { displayName }

        return MediaItem(
            id = itemId,
            title = title,
            artist = metadata.artist ?: when (mediaType) {
                // Used only when the file has no artist tag.
                MediaType.AUDIO -> "Local Artist"
                MediaType.VIDEO -> "Local Video"
                MediaType.IMAGE -> "Local Image"
            },
            duration = metadata.duration,
            size = size,
            path = uri.toString(),
            mimeType = resolvedMimeType,
            type = mediaType,
            resolution = metadata.resolution,
            bitrate = metadata.bitrate,
            sampleRate = metadata.sampleRate,
            dateCreated = System.currentTimeMillis(),
            dateModified = System.currentTimeMillis()
        )
    }

    /**
     * Images skip the retriever and get all the defaults: duration 0 and every text field null.
     */
    private fun extractMetadata(uri: Uri, mediaType: MediaType): PickedMetadata {
        if (mediaType == MediaType.IMAGE) return PickedMetadata()
        // Created before the try so that finally can release it however the block exits; release
        // failures are swallowed.
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(application, uri)
            val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                ?.toLongOrNull()
                ?: 0L
            val artist = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST)
            // Converts bits per second to whole kbps by integer division, so 256000 gives 256
            // kbps. A value of 0, a negative value or an unparsable one gives null.
            val bitrate = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)
                ?.toLongOrNull()
                ?.takeIf { it > 0 }
                ?.let { "${it / 1000} kbps" }
            // Falls back to the raw value when it is not a number
            val sampleRate = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_SAMPLERATE)
                ?.let { raw -> "${raw.toDoubleOrNull()?.let { it / 1000.0 } ?: raw} kHz" }
            val width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
            val height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
            // Both dimensions must be present, which gives for example 1920x1080. If either is
            // missing or blank, resolution is null.
            val resolution = if (!width.isNullOrBlank() && !height.isNullOrBlank()) {
                "${width}x$height"
            } else {
                null
            }
            PickedMetadata(
                artist = artist,
                resolution = resolution,
                bitrate = bitrate,
                sampleRate = sampleRate,
                duration = duration
            )
        } catch (error: Exception) {
            // Any failure discards everything read so far and returns the defaults.
            Log.w(TAG, "Unable to read picked media metadata", error)
            PickedMetadata()
        } finally {
            runCatching { retriever.release() }
        }
    }

    /**
     * Reads one column from the first row of a query on the Uri. It returns null when there is no
     * cursor, no row or no such column, when the value itself is null, or when the query throws.
     */
    fun queryColumn(uri: Uri, column: String): String? {
        return try {
            // use closes the cursor even on the early null return inside the block.
            application.contentResolver.query(uri, arrayOf(column), null, null, null)
                ?.use { cursor ->
                    if (!cursor.moveToFirst()) return@use null
                    val index = cursor.getColumnIndex(column)
                    // getColumnIndex returns -1 for a column that is not in the result.
                    if (index < 0) null else cursor.getString(index)
                }
        } catch (error: Exception) {
            Log.w(TAG, "Unable to read picked media column $column", error)
            null
        }
    }

    private companion object {
        private const val TAG = "PickedMediaRepository"
        /**
         * Consulted only when the resolver gives no video, audio or image type. Entries are
         * lowercase to match the lowercased extension.
         */
        private val videoExtensions = setOf(
            "mp4",
            "m4v",
            "mkv",
            "webm",
            "avi",
            "mov",
            "3gp",
            "3gpp",
            "flv",
            "ts",
            "m2ts",
            "mts",
            "mpg",
            "mpeg",
            "vob",
            "wmv",
            "divx",
        )
        private val audioExtensions = setOf(
            "mp3",
            "wav",
            "m4a",
            "flac",
            "ogg",
            "oga",
            "opus",
            "aac",
            "amr",
            "wma",
        )
        private val imageExtensions = setOf(
            "jpg",
            "jpeg",
            "png",
            "webp",
            "gif",
            "bmp",
        )

        private fun mimeTypeFor(type: MediaType, extension: String): String = when (type) {
            MediaType.AUDIO -> when (extension) {
                "mp3" -> "audio/mpeg"
                "m4a" -> "audio/mp4"
                "aac" -> "audio/aac"
                "wav" -> "audio/wav"
                "flac" -> "audio/flac"
                "ogg", "oga" -> "audio/ogg"
                "opus" -> "audio/opus"
                else -> "audio/*"
            }

            // Unknown image extensions default to image/jpeg rather than a wildcard.
            MediaType.IMAGE -> when (extension) {
                "png" -> "image/png"
                "webp" -> "image/webp"
                "gif" -> "image/gif"
                "bmp" -> "image/bmp"
                "jpg", "jpeg" -> "image/jpeg"
                else -> "image/jpeg"
            }

            MediaType.VIDEO -> when (extension) {
                "mp4", "m4v" -> "video/mp4"
                "mkv" -> "video/x-matroska"
                "webm" -> "video/webm"
                "mov" -> "video/quicktime"
                "3gp", "3gpp" -> "video/3gpp"
                "ts", "mts", "m2ts" -> "video/mp2t"
                "avi", "divx" -> "video/x-msvideo"
                "wmv" -> "video/x-ms-wmv"
                "mpg", "mpeg", "vob" -> "video/mpeg"
                else -> "video/*"
            }
        }
    }
}
