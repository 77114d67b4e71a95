/*
 * Cancels a batch of downloads, refreshes library and storage state, then reports deleted and
 * failed counts on the main thread.
 */
package app.remote

import app.download.ResumableDownload
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MediaViewModel.deleteDownloadsBatch(
    downloads: List<ResumableDownload>,
    onComplete: (Int, Int) -> Unit
) {
    // Each distinct download is removed only once
    val uniqueDownloads = downloads.distinctBy { it.id }
    val deletedCount = uniqueDownloads.count { downloadManager.cancel(it) }

    loadLibraryItems()
    scanStorage(false)
    startCollecting()

    withContext(Dispatchers.Main) {
        // For example, 3 unique downloads with 2 cancelled gives (2, 1).
        onComplete(deletedCount, uniqueDownloads.size - deletedCount)
    }
}
