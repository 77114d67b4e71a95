package app.remote

import app.remote.MediaViewModel as CastViewModel
import app.analytics.AnalyticsService
import app.coroutines.CoroutineLauncher
import app.coroutines.DispatcherHolder
import app.download.DownloadCoroutine
import app.download.ResumableDownload
import app.media.ui2.ToastMessageHandler
import com.example.domain.model.MediaItem

internal class DownloadItemJob(
    private val viewModel: CastViewModel,
    private val downloadItem: ResumableDownload,
    private val analyticsTag: String,
    private val onComplete: ToastMessageHandler,
    private val mediaItem: MediaItem,
) {
    /**
     * The selection entry is removed in finally, so it is cleared even when the download throws or
     * is cancelled; onComplete runs only when no exception escapes.
     */
    suspend fun execute() {
        try {
            val result =
                CoroutineLauncher.withContext(
                    DispatcherHolder.io,
                    DownloadCoroutine(
                        downloadItem = downloadItem,
                        downloadManager = viewModel.downloadManager,
                        onProgress = SessionEventHandler(viewModel, 0),
                    ),
                )
            // The library is refreshed after every finished attempt, failed or not.
            viewModel.onLibraryChanged()
            val savedItem = result.download
            if (result.success) {
                // Only a successful download is scanned; integer division logs 1572864 bytes as 1
                // and a negative total as 0.
                viewModel.scanMediaFile(savedItem)
                // Size is reported in megabytes.
                AnalyticsService.logDownloadCompleted(
                    bytes = savedItem.totalBytes.coerceAtLeast(0L) / 1048576L,
                    format = analyticsTag,
                )
            } else {
                AnalyticsService.logDownloadFailed(analyticsTag, "download_failed")
            }
            onComplete(result.success, result.message)
        } finally {
            viewModel.removeFromSelected(mediaItem.id)
        }
    }
}
