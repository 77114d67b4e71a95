/*
 * Deletes media items, sending each item that matches a tracked download through the download
 * manager and the others through the repository, then refreshes state and reports counts on the
 * main thread.
 */
package app.remote

import com.example.domain.model.MediaItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MediaViewModel.deleteDeviceMediaBatch(
    mediaItems: List<MediaItem>,
    onComplete: (Int, Int) -> Unit
) {
    val uniqueItems = mediaItems.distinctBy { it.path }
    var deletedCount = 0

    for (item in uniqueItems) {
        val download = downloadsFlow.value.firstOrNull {
            // Matches by destination path, or by the item id built from the download's media item
            // id.
            it.destinationPath == item.path || "downloaded_${it.mediaItemId}" == item.id
        }
        val deleted = if (download != null) {
            // The download's file is removed by the download manager
            val cancelled = downloadManager.cancel(download)
            if (cancelled) {
                mediaRepository.deleteMedia(item, false)
            }
            cancelled
        } else {
            // Only a physical delete counts as deleted here.
            mediaRepository.deleteMedia(item, true).physicalDeleted
        }
        if (deleted) deletedCount++
    }

    loadLibraryItems()
    scanStorage(false)
    startCollecting()

    withContext(Dispatchers.Main) {
        reportDeletionProgress(onComplete, deletedCount, uniqueItems)
    }
}
