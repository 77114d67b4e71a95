package app.documents

import android.net.Uri
import kotlinx.coroutines.flow.StateFlow

/**
 * What DocumentRepository offers the screens: the scan state, scanning, search, picked and
 * app-made documents, opened time, favourite toggle and bookmarks.
 */
interface DocumentProvider {
    val state: StateFlow<DocumentScanState>

    suspend fun refresh(forceFullScan: Boolean)

    fun searchDocuments(query: String, sort: DocumentSortUpdate): List<DocumentItem>

    suspend fun recordPickedUri(uri: Uri): DocumentItem?

    suspend fun performOpenedUri(uri: Uri): DocumentItem?

    /** Records now as the document's opened time. */
    suspend fun refreshAll(documentId: String)

    /** Toggles the document's favourite mark. */
    suspend fun runQuery(documentId: String)

    fun getBookmarks(documentId: String): List<PdfBookmark>
}
