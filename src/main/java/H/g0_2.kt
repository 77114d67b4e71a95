// An R8 lambda group (R8 name H.g0_2) of the text selection magnifier's size callbacks (kinds 1 and 3, for
// a SelectionManager and a TextFieldSelectionManager): the magnifier's size in Dp becomes the IntSize
// kept in the captured State, in pixels of the captured Density.
package H

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize

class g0_2(private val density: Density, private val magnifierSize: MutableState<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(size: Any?) {
        when (kind) {
            1, 3 -> {
                val dpSize = size as DpSize
                magnifierSize.value = with(density) { IntSize(dpSize.width.roundToPx(), dpSize.height.roundToPx()) }
            }
            else -> throw UnsupportedOperationException("H.g0_2 kind $kind is not joined")
        }
    }
}
