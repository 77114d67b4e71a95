/*
 * Runs one download through the view model's download manager, reloading library items as it
 * progresses and again afterwards, then logs success or failure and reports the outcome through
 * onComplete. The entry's id leaves the selected set in the finally block, even when a step
 * throws.
 */
package app.remote

import app.analytics.AnalyticsService
import app.download.ResumableDownload

internal class DownloadItemTask(
    private val owner: MediaViewModel,
    private val item: ResumableDownload,
    private val tag: String,
    private val onComplete: (Boolean, String?) -> Unit,
    private val entry: ResumableDownload
) {

    suspend fun run() {
        try {
            val downloadResult = owner.downloadManager.download(item) { owner.loadLibraryItems() }
            owner.loadLibraryItems()
            if (downloadResult.success) {
                owner.scanMediaFile(downloadResult.download)
                val totalBytes = downloadResult.download.totalBytes
                // Negative totals count as 0, and the result is in whole mebibytes; 5,242,880
                // bytes logs as 5.
                AnalyticsService.logDownloadCompleted(
                    (if (totalBytes < 0L) 0L else totalBytes) / 1_048_576L,
                    tag
                )
            } else {
                AnalyticsService.logDownloadFailed(tag, "download_failed")
            }
            onComplete(downloadResult.success, downloadResult.message)
        } finally {
            owner.selectedIdsSet.remove(entry.mediaItemId)
        }
    }
}
