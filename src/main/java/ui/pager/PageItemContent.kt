/*
 * Lays out one pager page as a full-size centered box. Its pointer input routes gestures to the
 * page-turn callbacks, and its content is a PdfImageView for the given document and page.
 */
package ui.pager

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import app.documents.DocumentItem
import app.pdfkit.ui.PdfImageView

@Composable
internal fun PageItemContent(
    page: Int,
    pageWidth: Float,
    onPrevPage: (Int) -> Unit,
    onNextPage: (Int) -> Unit,
    controlsVisible: Float,
    pdfLocation: DocumentItem,
    fitToWidth: Float,
    bitmapRenderer: PageColors,
    bitmapConfig: PdfDocument,
    pageCount: Int
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(page, pageWidth) {
                // pointerInput restarts this handler only when page or pageWidth changes, so the
                // captured width stays current; a change to the callbacks alone does not restart
                // it.
                gesturePage(pageWidth, onPrevPage, onNextPage)
            },
        contentAlignment = Alignment.Center
    ) {
        // The page view is recreated whenever one of these values changes
        key(page, controlsVisible, pageWidth) {
            PdfImageView(
                pdfLocation,
                page,
                controlsVisible,
                pageWidth,
                0f,
                fitToWidth,
                bitmapRenderer,
                bitmapConfig,
                pageCount,
                true
            )
        }
    }
}
