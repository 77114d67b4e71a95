// androidx.compose.ui.node's node invalidations under an invented name: invalidateMeasurement
// (LayoutModifierNodeKt), invalidateSemantics (SemanticsModifierNodeKt), invalidateDraw
// (DrawModifierNodeKt).
package app.node

import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.invalidateSemantics

/**
 * Static entry points to compose-ui's node invalidation extensions, each handing its node straight
 * on.
 */
object NodeInvalidation {
    /**
     * Marks the node for measuring again, so a changed size reaches layout.
     */
    @JvmStatic
    fun invalidateMeasurement(node: LayoutModifierNode) = node.invalidateMeasurement()

    /**
     * Has the node's semantics rebuilt after its properties change.
     */
    @JvmStatic
    fun invalidateSemantics(node: SemanticsModifierNode) = node.invalidateSemantics()

    /**
     * Schedules a redraw only, with no new measurement.
     */
    @JvmStatic
    fun invalidateDraw(node: DrawModifierNode) = node.invalidateDraw()
}
