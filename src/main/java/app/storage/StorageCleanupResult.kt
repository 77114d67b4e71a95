package app.storage

/**
 * Counts default to zero and error to null, so a bare instance means nothing was removed.
 */
data class StorageCleanupResult(
    val skipped: Boolean = false,
    val deletedCacheFiles: Int = 0,
    val deletedCacheBytes: Long = 0L,
    val deletedDownloadFiles: Int = 0,
    val deletedDownloadBytes: Long = 0L,
    val removedDownloadRecords: Int = 0,
    val error: String? = null,
) {
    // The clean-up jobs' names for the freed counts: the cache's, and the stored media's (downloads).
    val cacheFilesDeleted: Int get() = deletedCacheFiles
    val cacheBytesFreed: Long get() = deletedCacheBytes
    val mediaBytesFreed: Long get() = deletedDownloadBytes
}
