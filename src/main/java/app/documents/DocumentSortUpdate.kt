package app.documents

/**
 * The orders DocumentRepository sorts the library in.
 */
enum class DocumentSortUpdate {
    RECENT_OPENED,
    LAST_MODIFIED,
    NAME_ASC,
    NAME_DESC,
    SIZE_LARGEST,
    SIZE_SMALLEST,
}
