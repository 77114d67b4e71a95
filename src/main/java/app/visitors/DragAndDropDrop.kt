// androidx.compose.ui.draganddrop.DragAndDropNode's onEnded traversal lambda (DragAndDropNode$onEnded$1,
// package-private in compose-ui; made by reflection): DragAndDropDrop(event, 1), invoked on a DragAndDropNode.
package app.visitors

import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.node.TraversableNode

private val onEnded = Class.forName("androidx.compose.ui.draganddrop.DragAndDropNode\$onEnded\$1")
    .getDeclaredConstructor(DragAndDropEvent::class.java).apply { isAccessible = true }

@Suppress("UNCHECKED_CAST")
fun DragAndDropDrop(event: DragAndDropEvent, kind: Int): (Any) -> TraversableNode.Companion.TraverseDescendantsAction {
    require(kind == 1) { "DragAndDropDrop kind $kind" }
    return onEnded.newInstance(event) as (Any) -> TraversableNode.Companion.TraverseDescendantsAction
}
