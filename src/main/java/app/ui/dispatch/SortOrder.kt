package app.ui.dispatch

import app.shared.tree.NodeVisitor
import model.TreeNode
import model.TreeRow

/** The type checker's state (app.ui.dispatch.DispatchLambda kind 0): the context its checks ask. */
class SortTarget(@JvmField val visitor: NodeVisitor)

/** The type checker (DispatchLambda kind 0, kotlin-reflect's checker copied by R8). */
object SortOrder {
    /** Whether [row], a type's arguments, are [node]'s own, one by one. */
    @JvmStatic
    fun sortRows(target: SortTarget, row: TreeRow, node: TreeNode): Boolean {
        val visitor = target.visitor
        val own = visitor.rowOf(node)
        val count = visitor.rowSize(row)
        return count == visitor.rowSize(own) && (0 until count).all { visitor.rowItemAt(row, it) == visitor.rowItemAt(own, it) }
    }
}
