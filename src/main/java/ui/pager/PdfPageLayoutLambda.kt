package ui.pager

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.IntSize

/**
 * Layout lambdas of a PDF page: variant 0 stores the measured size (at least 1 px per side),
 * any other variant applies zoom and horizontal pan to the graphics layer.
 */
class PdfPageLayoutLambda(
    private val packedZoomState: MutableFloatState,
    private val packedPanState: MutableFloatState,
    private val variant: Int
) : (Any) -> Unit {
    override operator fun invoke(layoutResult: Any) {
        when (variant) {
            0 -> {
                // Variant 0 must receive an IntSize and other variants a GraphicsLayerScope. A
                // wrong type throws ClassCastException.
                val size = layoutResult as IntSize
                // Each side is raised to at least 1 px; for example, a 0 x 480 size stores width 1
                // and height 480.
                val containerWidth = size.width.toFloat().let { w ->
                    if(w < 1f) 1f else w
                }
                packedZoomState.floatValue = containerWidth
                val containerHeight = size.height.toFloat().let { h ->
                    if(h < 1f) 1f else h
                }
                packedPanState.floatValue = containerHeight
            }
            else -> {
                val layer = layoutResult as GraphicsLayerScope
                // One factor drives both axes, so the aspect ratio is kept. Only horizontal pan is
                // applied.
                layer.scaleX = packedZoomState.floatValue
                layer.scaleY = packedZoomState.floatValue
                layer.translationX = packedPanState.floatValue
            }
        }
    }
}
