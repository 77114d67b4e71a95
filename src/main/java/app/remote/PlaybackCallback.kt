/*
 * One Function1 class serves as four callbacks, chosen by kind and exposed as shared companion
 * instances. Kind 0 writes a clamped progress into the document transfer state, and kind 1 only
 * casts its argument to Boolean. Kind 2 tests whether a download is a PDF, and every other kind
 * returns a download's destination path. Each branch casts its argument and throws
 * ClassCastException on the wrong type.
 */
package app.remote

import app.documents.DocumentTransferState
import app.documents.TransferState
import app.download.ResumableDownload

internal class PlaybackCallback(
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? =
        when (kind) {
            0 -> {
                // Progress keeps the current title, and out-of-range values are clamped, so 1.3
                // becomes 1.0 and -0.2 becomes 0.
                val progress = (value as Number).toFloat()
                val current = DocumentTransferState.transferFlow.value
                DocumentTransferState.transferFlow.value =
                    TransferState(true, current.title, progress.coerceIn(0f, 1f), null)
                Unit
            }
            1 -> {
                value as Boolean
                Unit
            }
            2 -> {
                // Any one test is enough, and the suffix tests ignore case, so a title of
                // report.PDF matches even when the MIME type is generic.
                val item = value as ResumableDownload
                item.mimeType.startsWith("application/pdf") ||
                    item.title.endsWith(".pdf", ignoreCase = true) ||
                    item.destinationPath.endsWith(".pdf", ignoreCase = true)
            }
            else -> {
                val item = value as ResumableDownload
                item.destinationPath
            }
        }

    companion object {
        @JvmField
        val PROGRESS_UPDATE = PlaybackCallback(0)

        @JvmField
        val BOOLEAN_IGNORE = PlaybackCallback(1)

        @JvmField
        val PDF_FILTER = PlaybackCallback(2)

        @JvmField
        val ITEM_URI_SELECTOR = PlaybackCallback(3)
    }
}
