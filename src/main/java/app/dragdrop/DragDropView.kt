/*
 * Routes drag-and-drop events from this node down to at most one descendant drag target, held in
 * child. Enter, exit, update and drop calls are forwarded to that child. dragUpdate is where the
 * child is chosen and replaced. It keeps the current child while the pointer stays inside it,
 * otherwise it searches the descendants again. It then sends enter and exit calls so that each
 * target sees matching pairs. Clearing child on detach and on dragExit means the next drag begins
 * with a fresh search.
 */
package app.dragdrop

import android.view.DragEvent
import app.compose.util.LibraryUi
import app.compose.util.MediaUiUtils
import app.ui.compose.ComposeLambda2
import app.ui.draganddrop.DragInfo
import app.ui.draganddrop.*
import androidx.compose.ui.Modifier
import app.ui.node.DefaultValueProvider
import androidx.compose.ui.draganddrop.DragAndDropModifierNode
import app.ui.node.ObjectUtils
import kotlin.jvm.internal.Ref

class DragDropView : Modifier.Node(), DragAndDropModifierNode, DefaultValueProvider<AppColors> {

    override val defaultValue: AppColors get() = AppColors

    var child: DragDropView? = null

    override fun detach() {
        child = null
    }

    /**
     * With no child selected, the drop is refused.
     */
    fun canAccept(dragInfo: DragInfo): Boolean = child?.canAccept(dragInfo) ?: false

    fun dragEnter(dragInfo: DragInfo) {
        child?.dragEnter(dragInfo)
    }

    fun dragExit(dragInfo: DragInfo) {
        child?.dragExit(dragInfo)
        // Cleared so that a later dragUpdate does not assume the pointer is still inside the old
        // child.
        child = null
    }

    fun dragUpdate(dragInfo: DragInfo) {
        val currentChild = child
        // Keep the current child while the pointer stays inside it, otherwise search the descendants.
        val newChild = if (
            currentChild != null &&
            MediaUiUtils.isPointInsideCanvas(
                currentChild,
                LibraryUi.packFloats((dragInfo.event as DragEvent).x, (dragInfo.event as DragEvent).y),
            )
        ) {
            currentChild
        } else if (!host.isAttached) {
            null
        } else {
            val ref = Ref.ObjectRef<DragAndDropModifierNode?>()
            // Whatever the traversal leaves in ref becomes the new child. If nothing is stored,
            // ref stays null and no descendant is selected.
            ObjectUtils.traverseDescendants(this, ComposeLambda2(ref, this, dragInfo, 12))
            ref.element as DragDropView?
        }

        // A newly found target gets dragEnter followed by an immediate dragUpdate, so it sees the
        // pointer position at once.
        if (newChild != null && currentChild == null) {
            newChild.dragEnter(dragInfo)
            newChild.dragUpdate(dragInfo)
        } else if (newChild == null && currentChild != null) {
            currentChild.dragExit(dragInfo)
        } else if (newChild != currentChild) {
            newChild?.dragEnter(dragInfo)
            newChild?.dragUpdate(dragInfo)
            currentChild?.dragExit(dragInfo)
        } else {
            newChild?.dragUpdate(dragInfo)
        }

        child = newChild
    }

    fun drop(dragInfo: DragInfo) {
        child?.drop(dragInfo)
    }
}
