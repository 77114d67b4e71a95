/*
 * After an 800 ms pause, and only if syncing is allowed, reloads library items and restarts every
 * partly downloaded, unfinished, accessible item with auto-resume.
 */
package app.remote

import app.download.DownloadStatus
import kotlinx.coroutines.delay

internal class RetryFailedDownloads(private val owner: MediaViewModel) {

    suspend fun run() {
        delay(800)
        if (owner.canSync()) {
            owner.loadLibraryItems()
            // Requiring downloadedBytes above zero leaves out items that never started.
            val incompleteDownloads = owner.libraryItemsFlow.value.filter { download ->
                download.downloadedBytes > 0L && download.status != DownloadStatus.COMPLETED && owner.isMediaAccessible(download)
            }
            for (incompleteDownload in incompleteDownloads) {
                owner.startDownload(
                    incompleteDownload,
                    IgnoreNetwork.AUTO_RESUME
                )
            }
        }
    }
}
