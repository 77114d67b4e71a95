package screens

import android.content.Context
import app.download.ResumableDownload
import app.media.ui2.isDownloadFilePresent

/** Whether the download is a PDF, by its MIME type or its file's extension. */
val ResumableDownload.isPdf: Boolean
    get() = mimeType.equals("application/pdf", true) || destinationPath.endsWith(".pdf", true) || title.endsWith(".pdf", true)

/** Whether the downloaded file can still be read: a file that is there, or a content URI that opens. */
fun ResumableDownload.isAvailable(context: Context): Boolean =
    if (destinationPath.startsWith("content://", true)) {
        runCatching { context.contentResolver.openInputStream(android.net.Uri.parse(destinationPath))?.use { true } ?: false }.getOrDefault(false)
    } else {
        isDownloadFilePresent(this, context)
    }
