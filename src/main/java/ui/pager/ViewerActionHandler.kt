/*
 * Turns the command string in the active document state into one viewer action: zoom, pan,
 * rotation, page jumps, scrolling or toggling fullscreen. Each action writes through the mutable
 * states passed in, and the page and scroll helpers receive the same scope and scroller. A command
 * only takes effect when the handler is enabled and the state's id matches this document. A
 * command matching no branch does nothing.
 */
package ui.pager

import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.compose.util.LibraryUi
import app.documents.ActiveDocumentState
import app.documents.DocumentItem
import app.pdfkit.ui.applyPanOffset
import app.pdfkit.ui.applyZoomStep
import app.pdfkit.ui.handleScrollGesture
import app.pdfkit.ui.resetPanelState
import app.pdfkit.ui.resetZoomState
import app.pdfkit.ui.scrollToNextPage
import app.pdfkit.ui.scrollToPage
import app.pdfkit.ui.scrollToPreviousPage
import kotlinx.coroutines.CoroutineScope

/**
 * Holds only references to caller-owned states, so every change made here is visible to whatever
 * reads those states.
 */
internal class ViewerActionHandler(
    private val enabled: Boolean,
    private val source: DocumentItem,
    private val uiState: MutableState<ActiveDocumentState>,
    private val currentPage: IntState,
    private val scope: CoroutineScope,
    private val pageCount: IntState,
    private val zoom: MutableFloatState,
    private val scrollX: MutableFloatState,
    private val scrollY: MutableFloatState,
    private val pageScroller: DisplayInfo,
    private val rotation: MutableFloatState,
    private val isFullscreen: MutableState<Boolean>,
    private val fullscreenBackup: MutableState<Boolean>,
    private val visiblePage: IntState,
    private val viewport: ClosableResource,
    private val viewportWidth: MutableFloatState,
    private val viewportHeight: MutableFloatState
) {
    /**
     * Runs at most one action per call; enabled is also passed on to the page and scroll helpers.
     */
    fun run() {
        if (!enabled) return
        val state = uiState.value
        // Commands carrying another document's id are ignored.
        if (state.id != source.id) return
        // Worked cases: rotate from 270 gives (270 + 90) % 360 = 0. go_to_page with argument 3
        // targets index 2, and an argument that fails to parse does nothing. Zoom steps are ±0.5.
        // scroll_left pans x by +220 and scroll_right by -220. last targets pageCount - 1.
        // fullscreen, when already on, goes through resetPanelState; otherwise it just sets the
        // flag.
        when (state.command) {
            "reset_zoom" -> resetZoomState(zoom, scrollX, scrollY)
            "previous" -> scrollToPreviousPage(scope, zoom, scrollX, scrollY, currentPage, pageCount, pageScroller, enabled)
            "rotate" -> rotation.floatValue = (rotation.floatValue + 90f) % 360f
            "go_to_page" -> NumberParser.parseNumber(state.commandArgument)?.toInt()?.minus(1)?.let { selectedPage ->
                scrollToPage(selectedPage, scope, zoom, scrollX, scrollY, currentPage, pageCount, pageScroller, enabled)
            }
            "scroll_right" -> applyPanOffset(viewportHeight, zoom, viewportWidth, scrollX, scrollY, LibraryUi.packFloats(-220f, 0f))
            "zoom_in" -> applyZoomStep(zoom, scrollX, scrollY, zoom.floatValue + 0.5f)
            "last" -> scrollToPage(pageCount.intValue - 1, scope, zoom, scrollX, scrollY, currentPage, pageCount, pageScroller, enabled)
            "next" -> scrollToNextPage(scope, zoom, scrollX, scrollY, currentPage, pageCount, pageScroller, enabled)
            "first" -> scrollToPage(0, scope, zoom, scrollX, scrollY, currentPage, pageCount, pageScroller, enabled)
            "fullscreen" -> if (isFullscreen.value) resetPanelState(isFullscreen, fullscreenBackup, enabled, scope, visiblePage, viewport) else isFullscreen.value = true
            "scroll_up" -> handleScrollGesture(viewportWidth, zoom, scrollY, currentPage, enabled, scope, pageCount, scrollX, pageScroller, true)
            "zoom_out" -> applyZoomStep(zoom, scrollX, scrollY, zoom.floatValue - 0.5f)
            "scroll_down" -> handleScrollGesture(viewportWidth, zoom, scrollY, currentPage, enabled, scope, pageCount, scrollX, pageScroller, false)
            "scroll_left" -> applyPanOffset(viewportHeight, zoom, viewportWidth, scrollX, scrollY, LibraryUi.packFloats(220f, 0f))
        }
    }
}
