// An R8 lambda group of androidx.compose.ui.window (R8 name Y0.g), told apart by kind; kind 1 is Popup's
// position callback on its content: the content's size becomes the popup's content size and the popup
// is placed again.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Y0

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.window.PopupLayout

class g(private val captured: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? {
        when (kind) {
            1 -> {
                val popupLayout = captured as PopupLayout
                popupLayout.popupContentSize = IntSize((argument as LayoutCoordinates).size.width, argument.size.height)
                popupLayout.updatePosition()
            }
            else -> throw UnsupportedOperationException("Y0.g kind $kind is not joined")
        }
        return Unit
    }
}
