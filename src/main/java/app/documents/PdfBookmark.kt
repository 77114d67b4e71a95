package app.documents

/**
 * A bookmarked zero-based page of a document.
 */
data class PdfBookmark(
    val documentId: String,
    val page: Int,
    val savedAt: Long,
) {
    val label: String get() = "Page ${page + 1}"
}
