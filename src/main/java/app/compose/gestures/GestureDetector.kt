// Maps androidx.compose.foundation.gestures.DragGestureDetectorKt.detectDragGestures under the invented
// holder name GestureDetector: awaitGesture(scope, onDragStart, onDragEnd, onDragCancel, onDrag), the
// callbacks in their compiled FunctionN forms.
package app.compose.gestures

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import w.uncheckedCast

object GestureDetector {
    @JvmStatic
    suspend fun awaitGesture(
        scope: PointerInputScope,
        onDragStart: Function1<*, *>,
        onDragEnd: Function0<*>,
        onDragCancel: Function0<*>,
        onDrag: Function2<*, *, *>,
    ) = scope.detectDragGestures(
        onDragStart.uncheckedCast(),
        onDragEnd.uncheckedCast(),
        onDragCancel.uncheckedCast(),
        onDrag.uncheckedCast(),
    )
}
