// Maps androidx.compose.foundation.gestures.ForEachGestureKt.forEachGesture under the invented holder
// name GestureDetection, with the block in its compiled Function2 form.
package app.compose.gestures

import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope
import w.uncheckedCast

object GestureDetection {
    @JvmStatic
    @Suppress("DEPRECATION")
    suspend fun forEachGesture(scope: PointerInputScope, block: Function2<*, *, *>) =
        scope.forEachGesture(block.uncheckedCast<suspend PointerInputScope.() -> Unit>())
}
