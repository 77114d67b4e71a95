package app.documents

import android.net.Uri

/**
 * lastOpenedAt and readingProgress may be null; DocumentSupport skips such items in its checks.
 */
data class DocumentItem(
    val id: String,
    val uri: Uri,
    val displayName: String,
    val type: DocumentType,
    val category: DocumentCategory,
    val metadata: DocumentMetadata,
    val source: DocumentSource,
    val isFavorite: Boolean = false,
    val lastOpenedAt: Long? = null,
    val readingProgress: ReadingProgress? = null,
    val hasThumbnail: Boolean = false,
)
