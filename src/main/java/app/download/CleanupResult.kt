package app.download

/**
 * What DownloadStorage.cleanUp removed: files and their bytes, and records.
 */
data class CleanupResult(
    val filesDeleted: Int,
    val bytesFreed: Long,
    val recordsDeleted: Int,
)
