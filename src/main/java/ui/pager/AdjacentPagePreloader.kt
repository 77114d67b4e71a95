package ui.pager

import android.content.Context
import androidx.compose.runtime.IntState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.documents.DocumentItem
import viewer.loadImageFromUri

/**
 * Preloads or evicts pages adjacent to the current page.
 *
 * Call [AdjacentPagePreloader] when the current page changes to warm the cache for
 * neighboring pages and evict stale entries.
 *
 * @param pages Current pages cache (page index to image result).
 * @param pageCount Total number of pages.
 * @param currentPage Current page index.
 * @param context Android context for loading images.
 * @param item Document item for URI resolution.
 * @param maxImageSize Maximum image dimension for rendering.
 * @param pdfDocument Pre-loaded PdfDocument instance, if applicable.
 */
suspend fun AdjacentPagePreloader(
    pages: SnapshotStateMap<Int, Result<Any?>>,
    pageCount: IntState,
    currentPage: IntState,
    context: Context,
    item: DocumentItem,
    maxImageSize: Int,
    pdfDocument: State<PdfDocument?>
) {
    if (pageCount.intValue <= 0) return
    // At page 5 of 10 this loads pages 4..6, at page 0 it loads 0..1, and at page 9 it loads 8..9.
    val pageRange = (maxOf(0, currentPage.intValue - 1))..minOf(currentPage.intValue + 1, pageCount.intValue - 1)
    for (p in pageRange) {
        if (!pages.containsKey(p)) {
            val img = loadImageFromUri(context, item.uri, p, maxImageSize, pdfDocument.value)
            // Only successful loads are cached
            if (img.isSuccess) {
                pages[p] = img
            }
        }
    }

    // Evict pages outside the active range
    val keep = pages.keys.filter { it in (currentPage.intValue - 1)..(currentPage.intValue + 2) }
    // The kept window runs from current-1 to current+2, one page past the preload range. filter
    // copies the keys into a list first, so removing entries does not change the set being
    // iterated.
    pages.keys.filter { it !in keep }.forEach { pages.remove(it) }
}
