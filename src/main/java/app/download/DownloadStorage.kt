package app.download

import android.app.Application
import android.net.Uri
import com.google.android.gms.internal.measurement.E1_2
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.OkHttpClient

class DownloadStorage(
    private val application: Application,
    internal val repository: E1_2,
) {
    /**
     * One client is shared by every download: a connection must open within 8 seconds, and reads
     * and writes may each stall up to 90 seconds.
     */
    internal val httpClient = OkHttpClient.Builder()
        .connectTimeout(8, TimeUnit.SECONDS)
        .readTimeout(90, TimeUnit.SECONDS)
        .writeTimeout(90, TimeUnit.SECONDS)
        .build()
    internal val activeCalls = ConcurrentHashMap<String, Call>()
    /**
     * Holds ids cancelled while a call was live, so that pauseDownload, if reached for such an id,
     * reports deletion. The mark is cleared by pauseDownload, or by cancel when deletion fails.
     */
    internal val cancelledIds = ConcurrentHashMap.newKeySet<String>()

    /**
     * Runs the download on the IO dispatcher; onDone gets every state the download passes through.
     */
    suspend fun download(item: ResumableDownload, onDone: (ResumableDownload) -> Unit): DownloadResult =
        withContext(Dispatchers.IO) { downloadCoroutine(item, this@DownloadStorage, onDone) }

    fun cancel(download: ResumableDownload): Boolean {
        val downloadId = download.id
        // Only a download with a live call gets marked; without one, the method just deletes the
        // destination.
        activeCalls.remove(downloadId)?.apply {
            cancelledIds.add(downloadId)
            cancel()
        }
        val deleted = if (download.destinationPath.startsWith("content://", ignoreCase = true)) {
            // A content URI cannot be checked with File, so success means the resolver deleted
            // rows or a descriptor can no longer be opened. Any exception counts as not deleted.
            runCatching {
                application.contentResolver?.let { resolver ->
                    val uri = Uri.parse(download.destinationPath)
                    val rDeleted = resolver.delete(uri, null, null)
                    val stillExists = runCatching {
                        // close() returns Unit, so this is true exactly when a descriptor was
                        // opened; a thrown error yields false and is treated as gone.
                        resolver.openFileDescriptor(uri, "r")?.close() != null
                    }.getOrDefault(false)
                    rDeleted > 0 || !stillExists
                } ?: false
            }.getOrDefault(false)
        } else {
            val file = File(download.pathOf())
            // A file that is already missing counts as deleted.
            !file.exists() || file.delete()
        }
        if (deleted) {
            repository.i(downloadId)
        } else {
        // Dropping the mark lets a later pauseDownload store a normal paused state, since the
        // destination is still there.
        cancelledIds.remove(downloadId)
        }
        return deleted
    }

    /**
     * totalBytes is the count of bytes to keep, and writing resumes right after it. For 500 on an
     * 800-byte file, the file is cut to 500 and the first write lands at offset 500. With 0, the
     * destination is emptied and writing starts at the beginning.
     */
    internal fun openOutput(download: ResumableDownload, totalBytes: Long): ResourceCloser {
        if (download.destinationPath.startsWith("content://", ignoreCase = true)) {
            val resolver = application.contentResolver ?: throw IOException("No content resolver")
            // With bytes to keep, the URI is opened in "rw" mode, which keeps existing content,
            // before the explicit truncate.
            val pfd = resolver.openFileDescriptor(Uri.parse(download.destinationPath), if (totalBytes <= 0L) "w" else "rw") ?: throw IOException("Unable to open destination")
            val channel = FileOutputStream(pfd.fileDescriptor).channel
            if (totalBytes > 0L) {
                channel.truncate(totalBytes)
                channel.position(totalBytes)
            }
            return ResourceCloser(
                { bytes: ByteArray, count: Int -> channel.write(ByteBuffer.wrap(bytes, 0, count)) },
                {
                    // The channel is closed before the descriptor it wraps.
                    channel.close()
                    pfd.close()
                },
            )
        }
        return RandomAccessFile(File(download.pathOf()), "rw").let { file ->
            file.setLength(totalBytes)
            file.seek(totalBytes)
            ResourceCloser({ bytes: ByteArray, count: Int -> file.write(bytes, 0, count) }, { file.close() })
        }
    }

    internal fun pauseDownload(
        download: ResumableDownload,
        downloadedBytes: Long,
        message: String,
        emit: (ResumableDownload) -> Unit,
    ): DownloadResult {
        val downloadId = download.id
        // remove is true only if the id was marked, and it consumes the mark, so the mark applies
        // once.
        if (cancelledIds.remove(downloadId)) {
            repository.i(downloadId)
            return DownloadResult(false, download, "Download deleted")
        }

        // Speed and ETA are zeroed because nothing is transferring, and the raw message is kept in
        // error.
        val paused = download.copy(
            downloadedBytes = downloadedBytes,
            speedBytesPerSecond = 0L,
            etaSeconds = 0L,
            status = DownloadStatus.PAUSED,
            error = message,
        )
        repository.L(paused)
        emit(paused)
        // The checks run top to bottom, so "HTTP 404 destination" gets the 404 text. Anything
        // unmatched keeps the raw message.
        val publicMessage = when {
            message.contains("403") -> "Download access expired. Pair the phone again."
            message.contains("404") -> "This file is no longer available on the phone."
            message.contains("permission", ignoreCase = true) ||
                message.contains("destination", ignoreCase = true) -> "TV storage is not available for this download."
            else -> "Download paused: $message"
        }
        return DownloadResult(false, paused, publicMessage)
    }

    /**
     * Keeps completed downloads whose destination exists and unfinished ones updated within the
     * last day. It removes completed records with no destination and unfinished ones idle over
     * 86,400,000 ms, deleting their files first.
     */
    fun cleanUp(): CleanupResult {
        val now = System.currentTimeMillis()
        var filesDeleted = 0
        var bytesFreed = 0L
        var recordsDeleted = 0
        repository.w().forEach { download ->
            val file = File(download.pathOf())
            val destinationExists = if (download.destinationPath.startsWith("content://", ignoreCase = true)) runCatching {
                application.contentResolver?.openFileDescriptor(Uri.parse(download.destinationPath), "r")?.close() != null
            }.getOrDefault(false) else file.exists()
            val completedWithFile = download.status == DownloadStatus.COMPLETED && destinationExists
            val completedWithoutFile = download.status == DownloadStatus.COMPLETED && !destinationExists
            val olderThanOneDayAndIncomplete = download.status != DownloadStatus.COMPLETED && now - download.updatedAt > 24L * 60L * 60L * 1000L
            if (completedWithFile) return@forEach
            if (!completedWithoutFile && !olderThanOneDayAndIncomplete) return@forEach

            // The size is read before deletion, because afterwards there is nothing to measure.
            val size = if (destinationExists) download.sizeOf() else 0L
            val fileDeleted = if (destinationExists) {
                if (download.destinationPath.startsWith("content://", ignoreCase = true)) {
                    runCatching { application.contentResolver?.let { it.delete(Uri.parse(download.destinationPath), null, null) >= 0 } ?: false }.getOrDefault(false)
                } else {
                    !file.exists() || file.delete()
                }
            } else {
                true
            }
            // If the file could not be removed, the record stays for a later sweep.
            if (!fileDeleted) return@forEach

            // Records whose destination was missing or empty add only to recordsDeleted.
            if (size > 0L) {
                filesDeleted += 1
                bytesFreed += size
            }
            repository.i(download.id)
            recordsDeleted += 1
        }
        return CleanupResult(filesDeleted, bytesFreed, recordsDeleted)
    }

    /**
     * For content URIs the size is the stored downloadedBytes, not a measured size; files report
     * their length, or 0 if missing.
     */
    internal fun ResumableDownload.sizeOf(): Long =
        if (destinationPath.startsWith("content://", ignoreCase = true)) downloadedBytes.takeIf { it > 0L } ?: 0L else File(pathOf()).takeIf(File::exists)?.length() ?: 0L

    internal fun ResumableDownload.pathOf(): String = if (destinationPath.startsWith("file://", ignoreCase = true)) Uri.parse(destinationPath).path.orEmpty().ifBlank { destinationPath } else destinationPath
}
