/*
 * A snapshot of a document scan: the permission and granted tree, loading flags, the documents
 * found, a count, a revision and any error.
 */
package app.documents

import android.net.Uri

data class DocumentScanState(
    val permissionGranted: Boolean = false,
    val grantedTreeUri: Uri? = null,
    val isLoading: Boolean = false,
    val hasLoaded: Boolean = false,
    val documents: List<DocumentItem> = emptyList(),
    val scannedCount: Int = 0,
    val revision: Int = 0,
    val error: DocumentError? = null
)
