/*
 * Downloads a ResumableDownload over HTTP into its destination, resuming from the bytes already
 * stored by asking for a Range and appending only when the server answers 206. Each state (start,
 * throttled progress, completion) goes first to repository.L and then to the callback. Errors and
 * short bodies end in pauseDownload with the last written count, while cancellation exceptions
 * propagate. The call sits in activeCalls while it runs, and finally clears it and the id's
 * cancelled mark. DownloadCoroutine wraps the function as a suspend block over a CoroutineScope.
 */
package app.download

import kotlinx.coroutines.CoroutineScope
import okhttp3.Request
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException

suspend fun DownloadStorage.downloadCoroutine(item: ResumableDownload,downloader: DownloadStorage,callback: (ResumableDownload) -> Unit): DownloadResult {
        val destination = File(with(downloader) { item.pathOf() })
        val cancelledIds = downloader.cancelledIds
        if (!item.destinationPath.startsWith("content://", ignoreCase = true)) destination.parentFile?.mkdirs()
        val existingBytes = with(downloader) { item.sizeOf() }
        val builder = Request.Builder().url(item.sourceUrl)
        // For example, 1000 stored bytes sends "bytes=1000-".
        if (existingBytes > 0L) builder.header("Range", "bytes=$existingBytes-")
        var bytesDownloaded = existingBytes
        // Kept outside the response scope so the catch blocks can report how far writing got.
        var lastWrittenBytes = existingBytes
        var totalBytes = item.totalBytes
        // Zero makes the first chunk always report, since now minus zero exceeds 250, and gives it
        // a speed of 0.
        var lastProgressTime = 0L
        val downloading =
            item.copy(
                status = DownloadStatus.DOWNLOADING,
                startedAt = System.currentTimeMillis(),
                downloadedBytes = existingBytes,
                totalBytes = totalBytes,
                speedBytesPerSecond = 0L,
                etaSeconds = 0L,
                error = null,
            )
        downloader.repository.L(downloading)
        callback(downloading)
        val activeCalls = downloader.activeCalls
        val call = downloader.httpClient.newCall(builder.build())
        // Keyed by item id; finally removes the entry only while it still maps to this call.
        activeCalls[item.id] = call
        try {
            call.execute().use { response ->
                if (!response.isSuccessful && response.code != 206) {
                    // Non-2xx status pauses with the bytes already on disk kept.
                    return downloader.pauseDownload(downloading, bytesDownloaded, "HTTP ${response.code}", callback)
                }
                val body = response.body ?: return downloader.pauseDownload(downloading, bytesDownloaded, "Empty response", callback)
                // A 200 reply to a ranged request means the server sent the whole file, so writing
                // restarts at zero. With 1000 bytes stored and code 200, append is false and the
                // old file is deleted below.
                val append = existingBytes > 0L && response.code == 206
                var downloadedBytes = if (append) existingBytes else 0L
                if (!append && !item.destinationPath.startsWith("content://", ignoreCase = true) && destination.exists()) destination.delete()
                // Total size from Content-Range, else offset plus body length; non-positive falls back to the item's expected size
                totalBytes = (response.header("Content-Range")?.substringAfter("/", "")?.toLongOrNull() ?: (body.contentLength() + downloadedBytes).coerceAtLeast(0L)).takeIf { it > 0L } ?: item.size
                // For the total above, Content-Range "bytes 1000-4999/5000" gives 5000. Without
                // that header, a 4000-byte body plus a 1000-byte offset also gives 5000. An
                // unknown length at offset 0 gives -1, which is coerced to 0, so item.size is
                // used. Output is opened at the current offset.
                downloader.openOutput(item, downloadedBytes).use { output -> body.byteStream().use { input -> val buffer = ByteArray(512 * 1024); var lastBytes = downloadedBytes; while (true) {
                    val read = input.read(buffer)
                    if (read == -1) break
                    output.write(buffer, read)
                    downloadedBytes += read
                    lastWrittenBytes = downloadedBytes
                    val now = System.currentTimeMillis()
                    val delta = now - lastProgressTime
                    // Reports at most every 250 ms, plus once when the count reaches the total
                    // exactly.
                    if (delta > 250L || downloadedBytes == totalBytes) {
                        // 600000 bytes in 300 ms gives 2000000 B/s, and 4000000 bytes remaining
                        // then gives an ETA of 2 s.
                        val currentSpeed = if (lastProgressTime > 0L) ((downloadedBytes - lastBytes) * 1000L / delta.coerceAtLeast(1L)).coerceAtLeast(0L) else 0L
                        val remainingBytes = (totalBytes - downloadedBytes).coerceAtLeast(0L)
                        val progress =
                            downloading.copy(
                                status = DownloadStatus.DOWNLOADING,
                                downloadedBytes = downloadedBytes,
                                totalBytes = totalBytes,
                                speedBytesPerSecond = currentSpeed,
                                etaSeconds = if (currentSpeed > 0L) remainingBytes / currentSpeed else 0L,
                            )
                        downloader.repository.L(progress)
                        callback(progress)
                        lastBytes = downloadedBytes
                        lastProgressTime = now
                    }
                } } }
                // A total of 0 (unknown) skips this check, so any end of stream counts as
                // complete.
                if (totalBytes > 0L && downloadedBytes < totalBytes) return downloader.pauseDownload(downloading, downloadedBytes, "Connection ended before the file was complete", callback)
                val final =
                    downloading.copy(
                        status = DownloadStatus.COMPLETED,
                        downloadedBytes = downloadedBytes,
                        totalBytes = totalBytes,
                        speedBytesPerSecond = 0L,
                        etaSeconds = 0L,
                        error = null,
                    )
                downloader.repository.L(final)
                callback(final)
                return DownloadResult(true, final, "Downloaded")
            }
        } catch (exception: IOException) {
            return downloader.pauseDownload(downloading, lastWrittenBytes, exception.message ?: "Connection lost", callback)
        } catch (exception: SecurityException) {
            return downloader.pauseDownload(downloading, lastWrittenBytes, exception.message ?: "Storage permission denied", callback)
        } catch (exception: Exception) {
            // Rethrown so coroutine cancellation is not turned into a paused download.
            if (exception is CancellationException) throw exception
            return downloader.pauseDownload(downloading, lastWrittenBytes, exception.message ?: "Download failed", callback)
        } finally {
            activeCalls.remove(item.id,call)
            cancelledIds.remove(item.id)
        }
    }

/**
 * downloadCoroutine as a block for withContext, the form the view model's download job runs it
 * in; onProgress gets every state the download passes through.
 */
class DownloadCoroutine(
    private val downloadItem: ResumableDownload,
    private val downloadManager: DownloadStorage,
    private val onProgress: (ResumableDownload) -> Any?,
) : suspend (CoroutineScope) -> DownloadResult {
    /**
     * The lambda adapts onProgress's Any? result to the Unit callback.
     */
    override suspend fun invoke(scope: CoroutineScope): DownloadResult =
        downloadManager.downloadCoroutine(downloadItem, downloadManager) { onProgress(it) }
}
