// Maps androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt's Modifier.pointerInput(key1,
// block) (as t0.z_2.b) under the invented holder name PointerModifiers: withPointerInput.
package app.compose.pointer

import androidx.compose.ui.Modifier

object PointerModifiers {
    @JvmStatic
    fun withPointerInput(modifier: Modifier, key1: Any?, block: Function2<*, *, *>): Modifier = t0.z_2.b(modifier, key1, block)
}
