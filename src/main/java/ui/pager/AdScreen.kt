/*
 * Composable wrapper that passes one document, its repository and three callbacks unchanged to
 * either the sheet form or the full-screen form of the PDF tools.
 */
package ui.pager

import androidx.compose.runtime.Composable
import app.documents.DocumentItem
import app.documents.DocumentRepository
import app.pdfkit.ui.PdfToolScreen
import app.pdfkit.ui.ShowPdfToolsSheet

internal data class AdScreen(
    val document: DocumentItem,
    val onLoad: DocumentRepository,
    val onBack: () -> Unit,
    val onRemove: () -> Unit,
    val onSetNotice: () -> Unit,
    val aspectRatio: Boolean,
) {
    @Composable
    operator fun invoke() {
    // aspectRatio acts only as a switch here: true shows the sheet, false the screen.
    if (aspectRatio) {
        ShowPdfToolsSheet(document, onLoad, onBack, onRemove, onSetNotice)
    } else {
        PdfToolScreen(document, onLoad, onBack, onRemove, onSetNotice)
    }
    }
}
