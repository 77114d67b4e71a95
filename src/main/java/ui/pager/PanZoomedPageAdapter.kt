/*
 * Wraps five float states so panZoomedPage can be passed as a one-argument Offset callback. Each
 * call forwards the states in constructor order, followed by the offset.
 */
package ui.pager

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import app.pdfkit.ui.panZoomedPage

/**
 * Function reference to PdfViewer's panZoomedPage.
 */
internal class PanZoomedPageAdapter(
    private val zoomState: MutableFloatState,
    private val panState: MutableFloatState,
    private val pageState: MutableFloatState,
    private val extraPanState: MutableFloatState,
    private val scaleState: MutableFloatState
) : (Offset) -> Unit {
    override operator fun invoke(offset: Offset) {
        panZoomedPage(zoomState, panState, pageState, extraPanState, scaleState, offset)
    }
}
