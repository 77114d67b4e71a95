/*
 * Scan-completion callback: if the file still exists, it reports the scanned path to the media
 * index, using the file's absolute path when the scanner passes none.
 */
package app.share.transfer

import android.media.MediaScannerConnection
import android.net.Uri
import app.share.store.TransferRepository
import java.io.File

class MediaScanListener(
    val file: File,
) : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {
        if (!file.exists()) return
        val scannedPath = path ?: file.absolutePath
        if (!scannedPath.isBlank()) {
            TransferRepository.mediaIndex.onSavedToGallery(scannedPath)
        }
    }
}
