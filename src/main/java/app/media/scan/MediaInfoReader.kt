package app.media.scan

import android.media.MediaExtractor
import android.media.MediaFormat

/**
 * Resolution, codec and frame rate of the file's first video track (isVideo) or codec of its first
 * audio track; a value the file does not give, or a file that cannot be read, gives null.
 */
internal fun readMediaInfo(path: String, isVideo: Boolean): Triple<String?, String?, String?> {
    val extractor = MediaExtractor()
    return try {
        extractor.setDataSource(path)
        val prefix = if (isVideo) "video/" else "audio/"
        val format = (0 until extractor.trackCount).map { extractor.getTrackFormat(it) }
            .firstOrNull { it.getString(MediaFormat.KEY_MIME)?.startsWith(prefix) == true }
            ?: return Triple(null, null, null)
        val resolution = if (isVideo && format.containsKey(MediaFormat.KEY_WIDTH) && format.containsKey(MediaFormat.KEY_HEIGHT)) {
            "${format.getInteger(MediaFormat.KEY_WIDTH)}x${format.getInteger(MediaFormat.KEY_HEIGHT)}"
        } else null
        val fps = if (isVideo && format.containsKey(MediaFormat.KEY_FRAME_RATE)) {
            runCatching { format.getInteger(MediaFormat.KEY_FRAME_RATE).toString() }
                .getOrElse { format.getFloat(MediaFormat.KEY_FRAME_RATE).toString() }
        } else null
        Triple(resolution, format.getString(MediaFormat.KEY_MIME), fps)
    } catch (e: Exception) {
        Triple(null, null, null)
    } finally {
        extractor.release()
    }
}
