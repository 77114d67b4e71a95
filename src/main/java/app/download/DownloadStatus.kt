package app.download

/**
 * A download's state: running, stopped with its bytes kept for a Range resume, or finished.
 */
enum class DownloadStatus {
    DOWNLOADING,
    PAUSED,
    COMPLETED,
}
