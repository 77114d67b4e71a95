package ui.pager

import android.content.Context
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.documents.DocumentItem
import viewer.loadImageFromUri

/**
 * Loads a single page into [pages] unless it is already cached. The result is
 * stored whether loading succeeded or failed.
 */
suspend fun PageLoader(
    pages: SnapshotStateMap<Int, Result<Any?>>,
    page: Int,
    context: Context,
    item: DocumentItem,
    maxImageSize: Int,
    pdfDocument: PdfDocument?
) {
    // A cached failure also counts as present, so a failed page is never retried here.
    if (pages.containsKey(page)) return
    pages[page] = loadImageFromUri(context, item.uri, page, maxImageSize, pdfDocument)
}
