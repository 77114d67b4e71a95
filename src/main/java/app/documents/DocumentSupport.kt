/*
 * A process-wide singleton. It checks document lists for PDF progress and last-opened times,
 * delegates type detection, lazily builds one shared DocumentRepository, and holds the current
 * player controller.
 */
package app.documents

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import app.pdfkit.ui.getFileTypeFromUri

internal object DocumentSupport {
    @Volatile
    private var database: DocumentRepository? = null

    val instance: DocumentSupport get() = this

    /** The player controller an immersive screen holds; MainActivity releases and clears it. */
    @Volatile
    var activeController: PlayerController? = null

    @Volatile
    var isControllerActive: Boolean = false

    fun interface PlayerController {
        fun release(reason: Any?)
    }

    fun detectType(resolver: ContentResolver, uri: Uri, mimeType: String?): DocumentType = getFileTypeFromUri(resolver, uri, mimeType)

    /**
     * This is true only for a PDF whose totalPages is positive and whose currentPage is in 0 until
     * totalPages. For example, page 5 of 5 fails.
     */
    fun hasPdfProgress(items: List<DocumentItem>): Boolean = items.any { document ->
        document.type == DocumentType.PDF && document.readingProgress?.let { progress ->
            progress.totalPages > 0 && progress.currentPage in 0 until progress.totalPages
        } == true
    }

    fun hasLastOpened(items: List<DocumentItem>): Boolean = items.any { it.lastOpenedAt != null }

    /**
     * The field is read twice, outside and inside the lock, so only one repository is ever built.
     * It receives the application context.
     */
    fun getDatabase(context: Context): DocumentRepository = database ?: synchronized(this) {
        database ?: DocumentRepository(context.applicationContext).also { database = it }
    }
}
