package app.documents

import android.content.Context

internal object DocumentSupport {
    @Volatile
    private var database: DocumentRepository? = null

    /**
     * True only for a PDF whose page lies in 0 until pageCount; a pageCount of 0 never counts.
     */
    fun hasPdfProgress(items: List<DocumentItem>): Boolean = items.any { document ->
        document.type == DocumentType.PDF && document.readingProgress?.let { progress ->
            progress.pageCount > 0 && progress.page in 0 until progress.pageCount
        } == true
    }

    fun hasLastOpened(items: List<DocumentItem>): Boolean = items.any { it.lastOpenedAt != null }

    /**
     * The volatile read skips the lock once set; the second check stops two threads each creating
     * a repository.
     */
    fun getDatabase(context: Context): DocumentRepository = database ?: synchronized(this) {
        database ?: DocumentRepository(context.applicationContext).also { database = it }
    }
}
