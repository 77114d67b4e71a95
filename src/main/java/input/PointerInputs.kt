// androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt under an invented name: pointerInput
// is Modifier.pointerInput(key1, block), the block a suspend PointerInputScope lambda handed on untyped.
package input

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput

object PointerInputs {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun pointerInput(modifier: Modifier, key1: Any?, block: Function2<*, *, *>): Modifier =
        modifier.pointerInput(key1, block as suspend PointerInputScope.() -> Unit)
}
