/*
 * Opens a PdfDocument from the item's uri with the application context, returning null if
 * construction throws.
 */
package ui.pager

import android.content.Context
import app.documents.DocumentItem

internal class DocumentLoader(private val context: Context, private val source: DocumentItem, private val index: Int) {
    fun load(): PdfDocument? = runCatching { PdfDocument(context.applicationContext, source.uri, index) }.getOrNull()
}
