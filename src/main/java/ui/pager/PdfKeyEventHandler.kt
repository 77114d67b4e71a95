/*
 * Maps D-pad key-down events to viewer actions and reports whether the event was consumed. Up
 * always calls handleScrollGesture. Down does the same unless the pan test fails and
 * zoomEnabledState is false; in that case it launches PageCachePrefetcher, which requests focus on
 * cacheState. Left and Right pan the page through panZoomedPage when panState is above 1.01, and
 * switch pages otherwise. All handled branches share the same group of states that the gesture
 * helpers read and write.
 */
package ui.pager

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import app.pdfkit.ui.handleScrollGesture
import app.pdfkit.ui.panZoomedPage
import app.pdfkit.ui.scrollToNextPage
import app.pdfkit.ui.scrollToPreviousPage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Key handler of the PDF viewer: D-pad keys scroll, pan or change pages on key down.
 */
internal class PdfKeyEventHandler(
    private val isInteractive: Boolean,
    private val scope: CoroutineScope,
    private val pageState: MutableState<Boolean>,
    private val zoomState: MutableFloatState,
    private val panState: MutableFloatState,
    private val extraState: MutableFloatState,
    private val pageIndexState: MutableIntState,
    private val pageCountState: MutableIntState,
    private val minPageState: MutableFloatState,
    private val maxPageState: LazyListState,
    private val zoomEnabledState: MutableState<Boolean>,
    private val cacheState: FocusRequester,
    private val layoutModifier: MutableFloatState
) : (KeyEvent) -> Boolean {
    override operator fun invoke(keyEventWrapper: KeyEvent): Boolean {
        val keyEvent = keyEventWrapper.nativeKeyEvent
        var handled = false
        // Handles only key-down events, and none while the viewer is not interactive or pageState
        // is true. Every other event returns false, so it is left unconsumed.
        if (isInteractive && !pageState.value && keyEventWrapper.type == KeyEventType.KeyDown) {
            val keyCode = Key(keyEvent.keyCode)
            when {
                keyCode == Key.DirectionUp -> {
                    handleScrollGesture(zoomState, panState, extraState, pageIndexState, isInteractive, scope, pageCountState, minPageState, maxPageState, true)
                    handled = true
                }
                keyCode == Key.DirectionDown -> {
                    // Half of (panState minus 1) times zoomState, floored at 0. For example, pan 2
                    // and zoom 300 give 150, so the next test needs extraState above -149.
                    val halfOverflow = (((panState.floatValue - 1f) * zoomState.floatValue) / 2f).coerceAtLeast(0f)
                    if (panState.floatValue > 1.01f && extraState.floatValue > -halfOverflow + 1f) {
                        handleScrollGesture(zoomState, panState, extraState, pageIndexState, isInteractive, scope, pageCountState, minPageState, maxPageState, false)
                    } else if (!zoomEnabledState.value) {
                        // Reached when the pan test fails and zoomEnabledState is false. The
                        // prefetcher requests focus up to four times, 70 ms apart, instead of
                        // scrolling.
                        scope.launch { PageCachePrefetcher(cacheState).invoke() }
                    } else {
                        handleScrollGesture(zoomState, panState, extraState, pageIndexState, isInteractive, scope, pageCountState, minPageState, maxPageState, false)
                    }
                    handled = true
                }
                keyCode == Key.DirectionLeft -> {
                    if (panState.floatValue > 1.01f) {
                        // Left shifts by +180 on x and Right by -180, both only when panState is
                        // above 1.01.
                        val panOffset = Offset(180f, 0f)
                        panZoomedPage(layoutModifier, panState, zoomState, minPageState, extraState, panOffset)
                    } else {
                        // With panState at or below 1.01, Left moves to the next page and Right to
                        // the previous one.
                        scrollToNextPage(scope, panState, minPageState, extraState, pageIndexState, pageCountState, maxPageState, isInteractive)
                    }
                    handled = true
                }
                keyCode == Key.DirectionRight -> {
                    if (panState.floatValue > 1.01f) {
                        val panOffset = Offset(-180f, 0f)
                        panZoomedPage(layoutModifier, panState, zoomState, minPageState, extraState, panOffset)
                    } else {
                        scrollToPreviousPage(scope, panState, minPageState, extraState, pageIndexState, pageCountState, maxPageState, isInteractive)
                    }
                    handled = true
                }
            }
        }
        // Any other key, or an event filtered out above, leaves handled false.
        return handled
    }
}
