/*
 * Shows one document inside a full-size box: PDF documents get the PDF tool screen, while any
 * other type gets an action bar carrying a fixed unsupported reason. The document title is always
 * drawn over the top-start corner. With noTouch set, the same content is first wrapped in a
 * background surface.
 */
package ui.pager

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.documents.DocumentFormat
import app.documents.DocumentItem
import app.documents.DocumentRepository
import app.documents.DocumentType
import app.documents.Supported
import app.documents.Unsupported
import app.pdfkit.ui.PdfActionBar
import app.pdfkit.ui.PdfToolScreen
import app.pdfkit.ui.PdfToolTitle

internal data class PdfPageContent(
    val document: DocumentItem,
    val store: DocumentRepository,
    val onBack: () -> Unit,
    val onRemove: () -> Unit,
    val onSetNotice: () -> Unit,
    val noTouch: Boolean = false,
) {
    @Composable
    operator fun invoke() {
    // The inner instance is built with noTouch = false, so the recursion stops after one level and
    // the surface is never nested twice.
    if (noTouch) {
        // Same content, placed on a full-size background surface.
        Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
            PdfPageContent(
                document = document,
                store = store,
                onBack = onBack,
                onRemove = onRemove,
                onSetNotice = onSetNotice,
                noTouch = false,
            )()
        }
        return
    }

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // Only DocumentType.PDF maps to Supported; every other type becomes Unsupported, and its
        // reason string is passed to PdfActionBar.
        val support = when (document.type) {
            DocumentType.PDF -> Supported(DocumentFormat.PDF)
            else -> Unsupported("Paperlane currently supports PDF documents only.")
        }
        when (support) {
            is Supported -> PdfToolScreen(document, store, onBack, onRemove, onSetNotice)
            is Unsupported -> PdfActionBar(document, onBack, support.reason)
        }
        // Box draws children in order, so the title, drawn last, sits above whichever screen was
        // chosen.
        PdfToolTitle(document.displayName)
    }
    }
}
