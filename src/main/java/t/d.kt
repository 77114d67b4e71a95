// An R8 class of androidx.compose.foundation.gestures (R8 name t.d) whose one caller imports it and calls
// scope.d(onDragStart, onDragEnd, onDrag): detectDragGestures, onDragEnd null when left out and
// onDragCancel left out.
package t

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import w.uncheckedCast

suspend fun PointerInputScope.d(onDragStart: Any?, onDragEnd: Any?, onDrag: Any?) =
    detectDragGestures(
        onDragStart.uncheckedCast<(Offset) -> Unit>(),
        if (onDragEnd == null) { {} } else onDragEnd.uncheckedCast<() -> Unit>(),
        {},
        onDrag.uncheckedCast<(PointerInputChange, Offset) -> Unit>(),
    )
