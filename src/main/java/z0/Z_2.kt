@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
// Maps androidx.compose.ui.node.NodeCoordinator (internal to the library; named here by its public
// interface LayoutCoordinates): H = layoutNode, S0() = lookaheadDelegate (g0 its field),
// Y = lastLayerDrawingWasSkipped (read here as Y_3), O0(canvas, layer) = drawContainedDrawModifiers.
package z0

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LookaheadDelegate
import androidx.compose.ui.node.NodeCoordinator

typealias Z_2 = LayoutCoordinates

val LayoutCoordinates.H: LayoutNode get() = (this as NodeCoordinator).layoutNode

fun LayoutCoordinates.S0(): LookaheadDelegate? = (this as NodeCoordinator).lookaheadDelegate

val LayoutCoordinates.g0: LookaheadDelegate? get() = (this as NodeCoordinator).lookaheadDelegate

var LayoutCoordinates.Y_3: Boolean
    get() = (this as NodeCoordinator).lastLayerDrawingWasSkipped
    set(value) {
        (this as NodeCoordinator).lastLayerDrawingWasSkipped = value
    }

fun LayoutCoordinates.O0(canvas: Canvas, graphicsLayer: GraphicsLayer?) = (this as NodeCoordinator).drawContainedDrawModifiers(canvas, graphicsLayer)
