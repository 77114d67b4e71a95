// androidx.compose.ui.node.TraversableNodeKt under an invented name: visitDescendants(node, block) is
// node.traverseDescendants(block), the block handed on untyped.
package app.node

import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.traverseDescendants

object NodeTraversal {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun visitDescendants(node: TraversableNode, block: Function1<*, *>) {
        node.traverseDescendants(block as (TraversableNode) -> TraversableNode.Companion.TraverseDescendantsAction)
    }
}
