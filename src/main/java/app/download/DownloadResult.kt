/*
 * Pairs a download with whether it succeeded and a message.
 */
package app.download

data class DownloadResult(
    val success: Boolean,
    val download: ResumableDownload,
    val message: String,
)
