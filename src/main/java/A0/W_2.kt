// androidx.compose.ui.platform.AndroidComposeViewStartDragAndDropN under its R8 name: a = its INSTANCE;
// a(view, transferData, shadowBuilder) = startDragAndDrop (the class is private to the library, so its
// one call is written here: the transfer data's clip, local state and flags go to View.startDragAndDrop).
package A0

import android.view.View
import androidx.compose.ui.draganddrop.DragAndDropTransferData

object W_2 {
    @JvmField val a: W_2 = this

    fun a(view: View, transferData: DragAndDropTransferData?, shadowBuilder: View.DragShadowBuilder): Boolean =
        view.startDragAndDrop(transferData?.clipData, shadowBuilder, transferData?.localState, transferData?.flags ?: 0)
}
