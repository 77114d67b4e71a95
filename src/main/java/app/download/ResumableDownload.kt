/*
 * Holds one download's source, destination, byte counts, speed, timing and status as an immutable
 * record, with helpers that report progress and present the file as a MediaItem.
 */
package app.download

import com.example.domain.model.MediaItem
import com.example.domain.model.MediaType

data class ResumableDownload(
    val id: String,
    val mediaItemId: String,
    val title: String,
    val artist: String?,
    val mimeType: String,
    val type: MediaType,
    val size: Long,
    val sourceUrl: String,
    val destinationPath: String,
    val downloadedBytes: Long,
    val totalBytes: Long,
    val speedBytesPerSecond: Long,
    val etaSeconds: Long,
    val startedAt: Long,
    val status: DownloadStatus,
    val error: String?,
    val updatedAt: Long,
) {
    /** The downloaded file's path (destinationPath), its name (title) and its last change (updatedAt), as the open of a downloaded PDF reads them. */
    val localPath: String get() = destinationPath
    val fileName: String get() = title
    val modifiedAt: Long get() = updatedAt

    /**
     * Returns 0 when totalBytes is zero or negative, which also avoids dividing by zero; 250 of
     * 1000 bytes gives 0.25.
     */
    fun progressFraction(): Float = if (totalBytes > 0L) downloadedBytes / totalBytes.toFloat() else 0f

    /**
     * The id gets a downloaded_ prefix, size falls back to size when totalBytes is not positive,
     * and dateCreated falls back to updatedAt when startedAt is not positive.
     */
    fun toMediaItem(): MediaItem {
        return MediaItem(
            id = "downloaded_$mediaItemId",
            title = title,
            artist = artist,
            duration = 0L,
            size = totalBytes.takeIf { it > 0L } ?: size,
            path = destinationPath,
            mimeType = mimeType,
            type = type,
            dateCreated = startedAt.takeIf { it > 0L } ?: updatedAt,
            dateModified = updatedAt,
        )
    }
}
