/*
 * Applies one pinch step: it marks this page as current, then multiplies zoom by the gesture's
 * factor and clamps the result to 1 through 4. Near 1 it resets the zoom state; otherwise it
 * stores the zoom and re-clamps pan to the new range. The centroid and translation offsets are not
 * used.
 */
package ui.pager

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import app.pdfkit.ui.clearStaleFlag
import app.pdfkit.ui.resetZoomState
import app.pdfkit.ui.setAnimatedValue
import app.pdfkit.ui.setPageIndex

/**
 * Pinch-zoom callback of the PDF viewer; zoom is kept between 1 and 4.
 */
class PinchZoomHandler(
    private val pageIndex: Int,
    private val pageIndexState: MutableIntState,
    private val isInteractive: Boolean,
    private val pdfState: MutableState<Boolean>,
    private val isDraggingState: MutableState<Boolean>,
    private val zoomState: MutableFloatState,
    private val panState: MutableFloatState,
    private val pageState: MutableFloatState,
    private val baseScale: Float,
    private val boundsState: MutableFloatState
) : (Offset, Float, Offset) -> Unit {
    override operator fun invoke(centroidOffset: Offset, zoomChange: Float, translateOffset: Offset) {
        setPageIndex(pageIndex, pageIndexState)
        clearStaleFlag(isInteractive, pdfState, isDraggingState)
        val clampedZoom = (zoomState.floatValue * zoomChange).coerceIn(1f, 4f)
        // Values up to 1.01 count as unzoomed. For example, zoom 1.2 times 0.8 gives 0.96, which
        // clamps to 1, so resetZoomState runs and nothing below executes.
        if (clampedZoom <= 1.01f) {
            resetZoomState(zoomState, panState, pageState)
            return
        }
        zoomState.floatValue = clampedZoom
        // Pan is re-clamped with the new zoom, so zooming out pulls an existing pan back inside
        // the narrower bounds.
        setAnimatedValue(
            panState,
            panState.floatValue.coerceIn(
                -halfOverflow(baseScale, boundsState, clampedZoom),
                halfOverflow(baseScale, boundsState, clampedZoom)
            )
        )
    }

}
