@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
// Maps androidx.compose.ui.node.NodeCoordinator: H = layoutNode, S0() = lookaheadDelegate,
// Y = lastLayerDrawingWasSkipped (read here as Y_3), O0(canvas, layer) = drawContainedDrawModifiers.
package z0

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LookaheadDelegate
import androidx.compose.ui.node.NodeCoordinator

typealias Z_2 = NodeCoordinator

val NodeCoordinator.H: LayoutNode get() = layoutNode

fun NodeCoordinator.S0(): LookaheadDelegate? = lookaheadDelegate

var NodeCoordinator.Y_3: Boolean
    get() = lastLayerDrawingWasSkipped
    set(value) {
        lastLayerDrawingWasSkipped = value
    }

fun NodeCoordinator.O0(canvas: Canvas, graphicsLayer: GraphicsLayer?) = drawContainedDrawModifiers(canvas, graphicsLayer)
