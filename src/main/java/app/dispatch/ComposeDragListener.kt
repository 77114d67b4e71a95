/*
 * Bridges Android view drag events to a tree of DragDropView nodes under one root node. On drag
 * start a visitor asks the root and, if it continues, its descendants whether they accept; then
 * every registered drop target gets the start notice. On drag end another visitor walks the tree
 * the same way. Location, enter, exit and drop events go to the root alone.
 */
package app.dispatch

import android.view.DragEvent
import android.view.View
import androidx.compose.ui.platform.`DragAndDropModifierOnDragListener$modifier$1`
import app.collection.CompactSet
import app.collection.CompactSetIterator
import app.dragdrop.DragDropManager
import app.dragdrop.DragDropView
import androidx.compose.ui.draganddrop.DragAndDropEvent
import app.hooks.DragAndDropAccept
import app.node.NodeTraversal
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import app.visitors.DragAndDropDrop
import kotlin.jvm.internal.Ref

class ComposeDragListener : View.OnDragListener, DragDropManager {
    val dragAndDropNode: DragDropView = DragDropView()
    val dropTargets: CompactSet<DragDropView> = CompactSet(0)
    val modifier = `DragAndDropModifierOnDragListener$modifier$1`(this)

    override fun onDrag(v: View, event: DragEvent): Boolean {
        val dragEvent: DragAndDropEvent = DragAndDropEvent(event)
        val node: DragDropView = dragAndDropNode
        return when (event.action) {
            // Action constants follow DragEvent: 1 started, 2 location, 3 drop, 4 ended, 5
            // entered, 6 exited.
            1 -> {
                val accepted = Ref.BooleanRef()
                val visitor =
                    DragAndDropAccept(dragEvent, node, accepted)
                val outcome = visitor.invoke(node)
                if (outcome === TraverseDescendantsAction.ContinueTraversal) {
                    NodeTraversal.visitDescendants(node, visitor)
                }
                // The result is read before the drop targets are notified, so their handling can't
                // change whether the drag is accepted.
                val result = accepted.element
                val iterator = CompactSetIterator(dropTargets)
                while (iterator.hasNext()) {
                    (iterator.next() as DragDropView).onDragStarted(dragEvent)
                }
                result
            }
            4 -> {
                val shouldConsume = DragAndDropDrop(dragEvent, 1)
                val outcome = shouldConsume.invoke(node)
                if (outcome !== TraverseDescendantsAction.ContinueTraversal) {
                    // Drag end always returns false, whether or not descendants were visited.
                    false
                } else {
                    NodeTraversal.visitDescendants(node, shouldConsume)
                    false
                }
            }
            2 -> {
                node.onDragLocation(dragEvent)
                false
            }
            5 -> {
                node.onDragEntered(dragEvent)
                false
            }
            3 -> {
                // Only drop passes the node's answer back to the framework.
                node.onDrop(dragEvent)
            }
            6 -> {
                node.onDragExited(dragEvent)
                false
            }
            else -> false
        }
    }
}
