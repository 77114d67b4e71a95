package data

import android.content.Context
import android.os.Environment
import android.os.StatFs
import app.download.CleanupResult
import app.download.DownloadStorage
import app.storage.StorageCleanupResult
import app.storage.StorageVolumeSummary
import java.io.File
import storage.StorageInfo

/**
 * The storage clean-up: the app's cache directories, and on a TV the downloads it keeps
 * ([DownloadStorage], whose own clean-up drops finished records without a file and unfinished ones
 * untouched for a day). The phone keeps no downloads, so there only the cache counts.
 */
class StorageManager(
    @JvmField val context: Context,
    private val downloads: DownloadStorage,
) {
    fun measureUsage(isTv: Boolean): StorageInfo {
        val cacheBytes = cacheFiles().sumOf { it.length() }
        val storedBytes = if (isTv) with(downloads) { repository.w().sumOf { it.sizeOf() } } else 0L
        return StorageInfo(cacheBytes, storedBytes)
    }

    fun getStorageInfo(isTv: Boolean): StorageInfo = measureUsage(isTv)

    /**
     * The daily run passes clearCache = false and keeps the cache; the user's clean-up clears it
     * too.
     */
    fun cleanup(isTv: Boolean, clearCache: Boolean): StorageCleanupResult {
        val cache = if (clearCache) clearCache(0L, 0L) else CleanupResult(0, 0L, 0)
        val stored = if (isTv) downloads.cleanUp() else CleanupResult(0, 0L, 0)
        return StorageCleanupResult(
            deletedCacheFiles = cache.filesDeleted,
            deletedCacheBytes = cache.bytesFreed,
            deletedDownloadFiles = stored.filesDeleted,
            deletedDownloadBytes = stored.bytesFreed,
            removedDownloadRecords = stored.recordsDeleted,
        )
    }

    /**
     * Deletes cache files last changed at least [minAgeMs] ago, oldest first, until at most
     * [keepBytes] are left; (0, 0) empties the cache.
     */
    fun clearCache(minAgeMs: Long, keepBytes: Long): CleanupResult {
        val now = System.currentTimeMillis()
        val files = cacheFiles().sortedBy { it.lastModified() }
        var remaining = files.sumOf { it.length() }
        var filesDeleted = 0
        var bytesFreed = 0L
        for (file in files) {
            if (remaining <= keepBytes) break
            if (now - file.lastModified() < minAgeMs) continue
            val size = file.length()
            if (file.delete()) {
                filesDeleted += 1
                bytesFreed += size
                remaining -= size
            }
        }
        return CleanupResult(filesDeleted, bytesFreed, 0)
    }

    /** The storage volumes the app can write to: the primary one first, then removable cards. */
    fun listStorageEntries(): List<StorageVolumeSummary> =
        context.getExternalFilesDirs(null).filterNotNull().mapIndexedNotNull { index, dir ->
            runCatching {
                val stat = StatFs(dir.path)
                val volume = (context.getSystemService(Context.STORAGE_SERVICE) as android.os.storage.StorageManager).getStorageVolume(dir)
                StorageVolumeSummary(
                    id = volume?.uuid ?: if (index == 0) "primary" else dir.path,
                    label = volume?.getDescription(context) ?: dir.path,
                    totalBytes = stat.totalBytes,
                    freeBytes = stat.availableBytes,
                    removable = Environment.isExternalStorageRemovable(dir),
                )
            }.getOrNull()
        }

    /** The home screen's name for [listStorageEntries]. */
    fun getQueue(): ArrayList<StorageVolumeSummary> = ArrayList(listStorageEntries())

    private fun cacheFiles(): List<File> =
        listOfNotNull(context.cacheDir, context.externalCacheDir).flatMap { dir -> dir.walkTopDown().filter { it.isFile }.toList() }
}
