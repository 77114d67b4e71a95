@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
// Maps androidx.compose.ui.node.LayoutNode: W(density) = setDensity, S = nodes, T = layoutDelegate,
// n() = children, w() = _children (the MutableVector behind them), F() = isPlaced;
// on its NodeChain z = outerCoordinator, and on its LayoutNodeLayoutDelegate a = layoutNode,
// j = nextChildLookaheadPlaceOrder, s = lookaheadPassDelegate.
package z0

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LayoutNodeLayoutDelegate
import androidx.compose.ui.node.NodeChain
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density

typealias E_2 = LayoutNode

fun LayoutNode.W(density: Density) {
    this.density = density
}

val LayoutNode.S: NodeChain get() = this.nodes
val LayoutNode.T: LayoutNodeLayoutDelegate get() = layoutDelegate

fun LayoutNode.n(): List<LayoutNode> = children

fun LayoutNode.w(): MutableVector<LayoutNode> = _children

fun LayoutNode.F(): Boolean = isPlaced

val NodeChain.z: LayoutCoordinates get() = outerCoordinator

val LayoutNodeLayoutDelegate.a: LayoutNode get() = layoutNode
var LayoutNodeLayoutDelegate.j: Int
    get() = nextChildLookaheadPlaceOrder
    set(value) {
        nextChildLookaheadPlaceOrder = value
    }
val LayoutNodeLayoutDelegate.s: LayoutNodeLayoutDelegate.LookaheadPassDelegate? get() = lookaheadPassDelegate
