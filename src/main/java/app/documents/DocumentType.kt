/*
 * Holds the file-type table the document code reads: each entry ties a category to its extensions
 * and MIME types. DocumentMapper copies the category, uses the first MIME type as a fallback and
 * builds its MediaStore selection from every entry except the images and UNKNOWN, in declaration
 * order, so reordering or adding entries changes those arguments.
 */
package app.documents

/**
 * The MIME table: each type with its category, file extensions and MIME types. The document types
 * (all but the images and UNKNOWN) give the 19 MIME types and 15 extensions MediaStoreScanner
 * binds, in this order.
 */
enum class DocumentType(
    val category: DocumentCategory,
    val extensions: List<String>,
    val mimeTypes: List<String>,
) {
    /**
     * The first MIME type of each entry is the default: a PDF read without one gets
     * "application/pdf", and an RTF gets "application/rtf".
     */
    PDF(DocumentCategory.PDF, listOf("pdf"), listOf("application/pdf", "application/x-pdf")),
    DOC(DocumentCategory.WORD, listOf("doc"), listOf("application/msword")),
    DOCX(DocumentCategory.WORD, listOf("docx"), listOf("application/vnd.openxmlformats-officedocument.wordprocessingml.document")),
    ODT(DocumentCategory.WORD, listOf("odt"), listOf("application/vnd.oasis.opendocument.text")),
    RTF(DocumentCategory.WORD, listOf("rtf"), listOf("application/rtf", "text/rtf")),
    XLS(DocumentCategory.SPREADSHEET, listOf("xls"), listOf("application/vnd.ms-excel")),
    XLSX(DocumentCategory.SPREADSHEET, listOf("xlsx"), listOf("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")),
    ODS(DocumentCategory.SPREADSHEET, listOf("ods"), listOf("application/vnd.oasis.opendocument.spreadsheet")),
    CSV(DocumentCategory.SPREADSHEET, listOf("csv"), listOf("text/csv", "text/comma-separated-values")),
    PPT(DocumentCategory.PRESENTATION, listOf("ppt"), listOf("application/vnd.ms-powerpoint")),
    PPTX(DocumentCategory.PRESENTATION, listOf("pptx"), listOf("application/vnd.openxmlformats-officedocument.presentationml.presentation")),
    ODP(DocumentCategory.PRESENTATION, listOf("odp"), listOf("application/vnd.oasis.opendocument.presentation")),
    TXT(DocumentCategory.TEXT, listOf("txt"), listOf("text/plain")),
    MD(DocumentCategory.TEXT, listOf("md"), listOf("text/markdown", "text/x-markdown")),
    EPUB(DocumentCategory.EBOOK, listOf("epub"), listOf("application/epub+zip")),
    /**
     * These three are left out of the document selection. JPEG alone has two extensions, so it
     * matches both ".jpg" and ".jpeg".
     */
    JPEG(DocumentCategory.IMAGE, listOf("jpg", "jpeg"), listOf("image/jpeg")),
    PNG(DocumentCategory.IMAGE, listOf("png"), listOf("image/png")),
    WEBP(DocumentCategory.IMAGE, listOf("webp"), listOf("image/webp")),
    /**
     * With both lists empty, a document of this type read without a MIME type keeps a null one. It
     * is also left out of the selection.
     */
    UNKNOWN(DocumentCategory.OTHER, emptyList(), emptyList()),
}
