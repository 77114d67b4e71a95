// androidx.compose.foundation.gestures.DragGestureDetectorKt under its R8 name: detectDragGestures (c)
// and its $default form (d), where R8 dropped onDragCancel (every caller leaves it out, mask bit 2).
package t

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import w.isDefault
import w.uncheckedCast

object G_2 {
    /** scope.detectDragGestures(onDragStart, onDragEnd, onDragCancel, onDrag). */
    @JvmStatic
    suspend fun c(scope: PointerInputScope, onDragStart: Any?, onDragEnd: Any?, onDragCancel: Any?, onDrag: Any?) =
        scope.detectDragGestures(
            onDragStart.uncheckedCast<(Offset) -> Unit>(),
            onDragEnd.uncheckedCast<() -> Unit>(),
            onDragCancel.uncheckedCast<() -> Unit>(),
            onDrag.uncheckedCast<(PointerInputChange, Offset) -> Unit>(),
        )

    /** scope.detectDragGestures(onDragStart, onDragEnd, onDrag); mask bits 0, 1 and 2 mark onDragStart, onDragEnd and onDragCancel as left out. */
    @JvmStatic
    suspend fun d(scope: PointerInputScope, onDragStart: Any?, onDragEnd: Any?, onDrag: Any?, mask: Int) =
        scope.detectDragGestures(
            if (mask.isDefault(0) || onDragStart == null) { _ -> } else onDragStart.uncheckedCast<(Offset) -> Unit>(),
            if (mask.isDefault(1) || onDragEnd == null) { {} } else onDragEnd.uncheckedCast<() -> Unit>(),
            {},
            onDrag.uncheckedCast<(PointerInputChange, Offset) -> Unit>(),
        )
}
