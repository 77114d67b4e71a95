/*
 * Performs one timed step of auto-scroll playback. It first checks that this item is still the
 * active document with playback on and that a later page exists. It then waits the configured
 * delay and moves to the next page through the shared zoom, scroll and page state.
 */
package ui.pager

import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.documents.ActiveDocumentState
import app.documents.DocumentItem
import app.documents.GlobalUiState
import app.pdfkit.ui.scrollToNextPage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class AutoAdvanceJob(
    private val source: DocumentItem,
    private val uiState: MutableState<ActiveDocumentState>,
    private val pageCount: IntState,
    private val currentPage: IntState,
    private val autoAdvance: Boolean,
    private val scope: CoroutineScope,
    private val zoom: MutableFloatState,
    private val scrollX: MutableFloatState,
    private val scrollY: MutableFloatState,
    private val pageScroller: DisplayInfo
) {
    suspend fun run() {
        if (uiState.value.id != source.id || !uiState.value.autoScrollPlaying) return
        // Nothing happens when there are no pages or the current page is the last one: with 5
        // pages and currentPage 4, 4 + 1 >= 5 returns.
        if (pageCount.intValue <= 0 || currentPage.intValue + 1 >= pageCount.intValue) return
        delay(uiState.value.autoScrollDelayMs)
        // Playback may have been stopped while waiting.
        if (GlobalUiState.active.value.autoScrollPlaying) {
            scrollToNextPage(scope, zoom, scrollX, scrollY, currentPage, pageCount, pageScroller, autoAdvance)
        }
    }
}
