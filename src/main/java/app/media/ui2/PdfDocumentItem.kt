/*
 * Wraps a DocumentItem as a TextPair, prefixing its id with "pdf_" and showing its display name.
 */
package app.media.ui2

import app.documents.DocumentItem

/**
 * Pdf document item.
 */
internal data class PdfDocumentItem(
    val document: DocumentItem
) : TextPair() {
    /**
     * A document with id "42" gets the id "pdf_42".
     */
    override val id: String = "pdf_${document.id}"
    override val primaryText: String = document.displayName

    /**
     * Only the wrapped document is printed, since the id and text are derived from it.
     */
    override fun toString(): String = "Pdf(document=$document)"
}
