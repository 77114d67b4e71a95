package app.documents

import android.net.Uri

/**
 * lastOpenedAt and readingProgress may be null; DocumentSupport skips such items in its checks.
 */
data class DocumentItem(
    @JvmField val id: String,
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
) {
    // The names the TV's document entry (TvDocumentEntry) reads: a local document has only its
    // file name to show as title and subtitle, and its type as format.
    val title: String get() = displayName
    val subtitle: String get() = displayName
    val format: DocumentType get() = type

    /** When it was last opened, as the continue-reading card reads it. */
    val issuedAtOrNull: Long? get() = lastOpenedAt

    /** When it was last opened, 0 when never: the "recent" order (ItemComparator). */
    val timestamp: Long get() = lastOpenedAt ?: 0L

    // Java pieces read the id both as the field (SelectionMerger, MergeIdsCoroutine) and through its getter.
    fun getId(): String = id
}
