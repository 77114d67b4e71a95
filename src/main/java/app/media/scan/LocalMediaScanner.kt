package app.media.scan

import android.content.Context
import android.provider.MediaStore
import android.util.Log
import com.example.domain.model.MediaItem
import com.example.domain.model.MediaType
import app.util.MultiRoleHolder
import java.io.File
import kotlinx.coroutines.flow.first
import data.MediaRepositoryImpl as MediaRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads local video, audio and image rows from MediaStore and writes them to the repository in
 * batches. It then passes the set of scanned paths to StaleMediaCleanup.
 */
class LocalMediaScanner(
    private val context: Context,
    private val mediaRepository: MediaRepository
) {
    constructor(holder: MultiRoleHolder) : this(holder.context, holder.secondary)

    /**
     * The three scans share one path map and one pending batch, and each catches and logs its own
     * failures. A failing collection does not stop the ones after it.
     */
    suspend fun scan(): Int {
        val allLocalItemsMap = mutableMapOf<String, MediaItem>()
        val batchedItemsList = mutableListOf<MediaItem>()

        scanVideos(allLocalItemsMap, batchedItemsList)
        scanAudio(allLocalItemsMap, batchedItemsList)
        scanImages(allLocalItemsMap, batchedItemsList)

        // Flush leftover batch items
        flushBatch(batchedItemsList)

        val total = allLocalItemsMap.values.toList()
        val deviceScannedPaths = allLocalItemsMap.keys
        // Only the cleanup is moved to the IO dispatcher. The queries above run on the caller's
        // dispatcher.
        withContext(Dispatchers.IO) {
            // Only paths that passed the empty-path and deleted-registry filters are in this set.
            // A scan whose query threw, or whose cursor was null, adds no paths at all.
            val goneFiles = mediaRepository.getAllMedia().first().map { File(it.path) }.filter { it.isAbsolute && !it.exists() }.toSet()
            StaleMediaCleanup(MultiRoleHolder(context, mediaRepository, total.map { it.id }.toSet()), goneFiles).run()
        }

        Log.d("MediaScanner", "Synced ${total.size} local media items to Room DB")
        return total.size
    }

    private suspend fun scanVideos(
        allLocalItemsMap: MutableMap<String, MediaItem>,
        batchedItemsList: MutableList<MediaItem>
    ) {
        // If the query itself throws, this collection is skipped entirely.
        val videoCursor = try {
            context.contentResolver.query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                arrayOf(
                    MediaStore.Video.Media._ID,
                    MediaStore.Video.Media.TITLE,
                    MediaStore.Video.Media.ARTIST,
                    MediaStore.Video.Media.DURATION,
                    MediaStore.Video.Media.SIZE,
                    MediaStore.Video.Media.DATA,
                    MediaStore.Video.Media.MIME_TYPE,
                    MediaStore.Video.Media.DATE_MODIFIED,
                    MediaStore.Video.Media.DATE_ADDED
                ),
                null,
                null,
                null
            )
        } catch (e: Exception) {
            Log.e("MediaScanner", "Failed scanning MediaStore videos", e)
            return
        }

        // This block is separate from the query's try. A failure partway through the rows keeps
        // the items already collected, and any batches already flushed stay inserted.
        try {
            // A null cursor skips the scan without logging anything.
            videoCursor?.use { cursor ->
                val idCol = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
                val titleCol = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE)
                val artistCol = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.ARTIST)
                val durCol = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)
                val sizeCol = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)
                val pathCol = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
                val typeCol = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE)
                val modCol = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_MODIFIED)
                val addedCol = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_ADDED)
                // Detailed metadata extraction is switched off
                val readMetadata = false

                while (cursor.moveToNext()) {
                    val id = cursor.getString(idCol)
                    val title = cursor.getString(titleCol) ?: "Video_$id"
                    val artist = cursor.getString(artistCol) ?: "Unknown Director"
                    var duration = cursor.getLong(durCol)
                    val size = cursor.getLong(sizeCol)
                    val path = cursor.getString(pathCol) ?: ""
                    val mime = cursor.getString(typeCol) ?: "video/mp4"
                    // MediaStore dates are in seconds and are stored here in milliseconds, e.g.
                    // 1_700_000_000 s becomes 1_700_000_000_000 ms.
                    val dateModified = cursor.getLong(modCol) * 1000L
                    val dateAdded = cursor.getLong(addedCol) * 1000L

                    // With metadata off, video and audio items always carry null resolution, codec
                    // and fps.
                    val (res, codec, fps) =
                        if (readMetadata) readMediaInfo(path, true) else Triple(null, null, null)
                    // A missing or non-positive duration becomes 120_000 ms, which is 2 minutes.
                    if (duration <= 0L) duration = 120_000L

                    val item = MediaItem(
                        id = "vid_$id",
                        title = title,
                        artist = artist,
                        duration = duration,
                        size = size,
                        path = path,
                        mimeType = mime,
                        type = MediaType.VIDEO,
                        resolution = res,
                        dateModified = dateModified,
                        dateCreated = dateAdded
                    )

                    // Rows with no path, or with a path deleted in the last 30 days, are never
                    // collected, even though their item has already been built.
                    if (path.isEmpty() || context.isPathDeleted(path)) continue
                    collectItem(allLocalItemsMap, batchedItemsList, item)
                }
            }
        } catch (e: Exception) {
            Log.e("MediaScanner", "Failed scanning MediaStore videos", e)
        }
    }

    private suspend fun scanAudio(
        allLocalItemsMap: MutableMap<String, MediaItem>,
        batchedItemsList: MutableList<MediaItem>
    ) {
        val audioCursor = try {
            context.contentResolver.query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                arrayOf(
                    MediaStore.Audio.Media._ID,
                    MediaStore.Audio.Media.TITLE,
                    MediaStore.Audio.Media.ARTIST,
                    MediaStore.Audio.Media.DURATION,
                    MediaStore.Audio.Media.SIZE,
                    MediaStore.Audio.Media.DATA,
                    MediaStore.Audio.Media.MIME_TYPE,
                    MediaStore.Audio.Media.DATE_MODIFIED,
                    MediaStore.Audio.Media.DATE_ADDED
                ),
                null,
                null,
                null
            )
        } catch (e: Exception) {
            Log.e("MediaScanner", "Failed scanning MediaStore audio", e)
            return
        }

        try {
            audioCursor?.use { cursor ->
                val idCol = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID)
                val titleCol = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE)
                val artistCol = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST)
                val durCol = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION)
                val sizeCol = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE)
                val pathCol = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)
                val typeCol = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.MIME_TYPE)
                val modCol = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_MODIFIED)
                val addedCol = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_ADDED)
                // Detailed metadata extraction is switched off
                val readMetadata = false

                while (cursor.moveToNext()) {
                    val id = cursor.getString(idCol)
                    val title = cursor.getString(titleCol) ?: "Track_$id"
                    val artist = cursor.getString(artistCol) ?: "Unknown Artist"
                    var duration = cursor.getLong(durCol)
                    val size = cursor.getLong(sizeCol)
                    val path = cursor.getString(pathCol) ?: ""
                    val mime = cursor.getString(typeCol) ?: "audio/mpeg"
                    val dateModified = cursor.getLong(modCol) * 1000L
                    val dateAdded = cursor.getLong(addedCol) * 1000L

                    val (res, codec, fps) =
                        if (readMetadata) readMediaInfo(path, false) else Triple(null, null, null)
                    // A missing or non-positive duration becomes 240_000 ms, which is 4 minutes.
                    if (duration <= 0L) duration = 240_000L

                    val item = MediaItem(
                        id = "aud_$id",
                        title = title,
                        artist = artist,
                        duration = duration,
                        size = size,
                        path = path,
                        mimeType = mime,
                        type = MediaType.AUDIO,
                        resolution = res,
                        dateModified = dateModified,
                        dateCreated = dateAdded
                    )

                    if (path.isEmpty() || context.isPathDeleted(path)) continue
                    collectItem(allLocalItemsMap, batchedItemsList, item)
                }
            }
        } catch (e: Exception) {
            Log.e("MediaScanner", "Failed scanning MediaStore audio", e)
        }
    }

    private suspend fun scanImages(
        allLocalItemsMap: MutableMap<String, MediaItem>,
        batchedItemsList: MutableList<MediaItem>
    ) {
        val imageCursor = try {
            context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(
                    MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.TITLE,
                    MediaStore.Images.Media.SIZE,
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.MIME_TYPE,
                    MediaStore.Images.Media.WIDTH,
                    MediaStore.Images.Media.HEIGHT,
                    MediaStore.Images.Media.DATE_MODIFIED,
                    MediaStore.Images.Media.DATE_ADDED
                ),
                null,
                null,
                null
            )
        } catch (e: Exception) {
            Log.e("MediaScanner", "Failed scanning MediaStore images", e)
            return
        }

        try {
            imageCursor?.use { cursor ->
                val idCol = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                val titleCol = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.TITLE)
                val sizeCol = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)
                val pathCol = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                val typeCol = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE)
                val widthCol = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.WIDTH)
                val heightCol = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.HEIGHT)
                val modCol = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED)
                val addedCol = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED)

                while (cursor.moveToNext()) {
                    val id = cursor.getString(idCol)
                    val title = cursor.getString(titleCol) ?: "Image_$id"
                    val size = cursor.getLong(sizeCol)
                    val path = cursor.getString(pathCol) ?: ""
                    val mime = cursor.getString(typeCol) ?: "image/jpeg"
                    val width = cursor.getInt(widthCol)
                    val height = cursor.getInt(heightCol)
                    // The resolution is set only when both sides are positive, e.g. 1920 and 1080
                    // give "1920x1080". Otherwise it is null.
                    val resValue = if (width > 0 && height > 0) "${width}x$height" else null
                    val dateModified = cursor.getLong(modCol) * 1000L
                    val dateAdded = cursor.getLong(addedCol) * 1000L

                    // Images get duration 0 and do not receive the placeholder duration used for
                    // video and audio.
                    val item = MediaItem(
                        id = "img_$id",
                        title = title,
                        artist = "Local Photo",
                        duration = 0L,
                        size = size,
                        path = path,
                        mimeType = mime,
                        type = MediaType.IMAGE,
                        resolution = resValue,
                        dateModified = dateModified,
                        dateCreated = dateAdded
                    )

                    if (path.isEmpty() || context.isPathDeleted(path)) continue
                    collectItem(allLocalItemsMap, batchedItemsList, item)
                }
            }
        } catch (e: Exception) {
            Log.e("MediaScanner", "Failed scanning MediaStore images", e)
        }
    }

    // Paths deleted within the last 30 days are skipped; older registry entries are dropped.
    private fun Context.isPathDeleted(path: String): Boolean {
        // A blank path never counts as deleted and never touches the registry.
        if (path.isBlank()) return false
        val registry = applicationContext.getSharedPreferences("vyora_deleted_media_registry", Context.MODE_PRIVATE)
        // A missing key reads as 0, and zero or negative stamps are treated as not deleted.
        val deletedAt = registry.getLong(path, 0L)
        if (deletedAt <= 0L) return false
        // The window is 2_592_000_000 ms, which is 30 × 24 × 3600 × 1000, or 30 days. A timestamp
        // exactly 30 days old still counts as deleted.
        if (System.currentTimeMillis() - deletedAt <= 2_592_000_000L) return true
        // An expired entry is removed here, so the registry only shrinks for paths that come up in
        // a scan. apply() writes in the background and does not block the loop.
        registry.edit().remove(path).apply()
        return false
    }

    private suspend fun flushBatch(batchedItemsList: MutableList<MediaItem>) {
        if (batchedItemsList.isNotEmpty()) {
            // toList() copies the batch before clear(), so the repository gets a list that the
            // clear does not empty.
            mediaRepository.insertAll(batchedItemsList.toList())
            batchedItemsList.clear()
        }
    }

    private suspend fun collectItem(
        allLocalItemsMap: MutableMap<String, MediaItem>,
        batchedItemsList: MutableList<MediaItem>,
        item: MediaItem
    ) {
        // Keyed by path, so a later row with the same path replaces the earlier entry here. Scans
        // run video, audio, then images, so an image wins over a video at the same path. The batch
        // still receives every row, duplicates included.
        allLocalItemsMap[item.path] = item
        batchedItemsList.add(item)
        // Every 200 items are written in one insertAll call, which keeps the pending list bounded.
        // Items left below that count are written by the final flush in scan().
        if (batchedItemsList.size >= 200) {
            flushBatch(batchedItemsList)
        }
    }

}
