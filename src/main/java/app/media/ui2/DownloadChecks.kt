package app.media.ui2

import android.content.Context
import app.documents.DocumentMapper
import app.download.ResumableDownload
import java.io.File

/** Whether the download is a document (by its MIME type) rather than a media file. */
fun isDocumentDownload(download: ResumableDownload): Boolean =
    download.mimeType.lowercase() in DocumentMapper.documentMimeTypes

/** Whether the downloaded file is still on the device. */
fun isDownloadFilePresent(download: ResumableDownload, context: Context): Boolean =
    download.destinationPath.isNotBlank() && File(download.destinationPath.removePrefix("file://")).exists()
