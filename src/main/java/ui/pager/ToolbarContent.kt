/*
 * Wraps PdfPageCountBadge with no logic of its own: all eleven arguments pass through unchanged
 * and in declaration order, so the two parameter lists must be kept aligned whenever either
 * changes.
 */
package ui.pager

import androidx.compose.runtime.Composable
import app.documents.DocumentItem
import app.pdfkit.ui.PdfPageCountBadge

@Composable
internal fun ToolbarContent(
    pdfLocation: DocumentItem,
    prevAction: Int,
    nextAction: Int,
    hotspotRadius: Float,
    toolbarAlpha: Float,
    doublePage: Float,
    onPrevPage: (Int) -> Unit,
    onNextPage: (Int) -> Unit,
    bitmapConfig: PageColors,
    onSettings: PdfDocument,
    pageCount: Int
) {
    PdfPageCountBadge(
        pdfLocation,
        prevAction,
        nextAction,
        hotspotRadius,
        toolbarAlpha,
        doublePage,
        onPrevPage,
        onNextPage,
        bitmapConfig,
        onSettings,
        pageCount
    )
}
