// Maps androidx.compose.foundation.gestures.ForEachGestureKt.forEachGesture under the invented holder
// name GestureDetection, with the block in its compiled Function2 form or as a suspend function.
package app.compose.gestures

import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope
import w.uncheckedCast

object GestureDetection {
    @JvmStatic
    @Suppress("DEPRECATION")
    suspend fun forEachGesture(scope: PointerInputScope, block: Function2<*, *, *>) =
        scope.forEachGesture(block.uncheckedCast<suspend PointerInputScope.() -> Unit>())

    /** The same, with the block as a suspend function (a class that implements one, as GestureLoop). */
    @JvmStatic
    @JvmName("forEachGestureBlock")
    @Suppress("DEPRECATION")
    suspend fun forEachGesture(scope: PointerInputScope, block: suspend PointerInputScope.() -> Unit) = scope.forEachGesture(block)
}
