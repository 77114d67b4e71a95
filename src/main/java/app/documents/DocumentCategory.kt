package app.documents

/**
 * The family a [DocumentType] belongs to; DocumentMapper takes it from the type.
 */
enum class DocumentCategory {
    PDF,
    WORD,
    SPREADSHEET,
    PRESENTATION,
    TEXT,
    EBOOK,
    IMAGE,
    OTHER,
}
