package storage

/**
 * The app's storage use in bytes: its cache directories and the files it keeps (downloads). The
 * clean-up screens read the two parts, the home screen their sum.
 */
data class StorageInfo(
    val cacheBytes: Long,
    val storedBytes: Long,
) {
    @JvmField
    val bytes: Long = cacheBytes + storedBytes
}
