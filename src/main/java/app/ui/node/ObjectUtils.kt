// androidx.compose.ui.node.TraversableNodeKt under the name app.ui.node.ObjectUtils:
// traverseDescendants(node, block) over the nodes of the same traverse key.
package app.ui.node

import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import androidx.compose.ui.node.traverseDescendants
import w.uncheckedCast

object ObjectUtils {
    @JvmStatic
    fun traverseDescendants(node: TraversableNode, block: Function1<*, *>) =
        node.traverseDescendants(block.uncheckedCast<(TraversableNode) -> TraverseDescendantsAction>())
}
