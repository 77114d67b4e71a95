/*
 * Turns one drag delta into two effects. The horizontal part moves the pan value, clamped to the
 * symmetric range given by halfOverflow at the current zoom. The vertical part goes to a
 * FlingCoroutine launched in scope, which scrolls the page list by the negated y.
 */
package ui.pager

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import app.pdfkit.ui.clearStaleFlag
import app.pdfkit.ui.setAnimatedValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Drag callback of the PDF viewer: horizontal drag pans the page, vertical drag scrolls the list.
 */
internal class PanGestureHandler(
    private val scope: CoroutineScope,
    private val isInteractive: Boolean,
    private val pdfState: MutableState<Boolean>,
    private val isDraggingState: MutableState<Boolean>,
    private val panState: MutableFloatState,
    private val zoomState: MutableFloatState,
    private val baseScale: Float,
    private val boundsState: MutableFloatState,
    private val page: LazyListState
) : (Offset) -> Unit {
    override operator fun invoke(offset: Offset) {
        clearStaleFlag(isInteractive, pdfState, isDraggingState)
        // Both bounds are computed from the zoom value read at this moment, so a lower zoom gives
        // a narrower pan range for the same drag.
        setAnimatedValue(
            panState,
            (panState.floatValue + offset.x).coerceIn(
                -halfOverflow(baseScale, boundsState, zoomState.floatValue),
                halfOverflow(baseScale, boundsState, zoomState.floatValue)
            )
        )
        // Each drag event launches its own scroll coroutine, and nothing waits for it before the
        // next event arrives.
        scope.launch { FlingCoroutine(page, offset).invoke() }
    }

}
