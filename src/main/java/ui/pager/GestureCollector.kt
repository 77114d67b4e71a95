/*
 * Detects drags in the given pointer scope and reports each drag's offset change to onGesture.
 */
package ui.pager

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun GestureCollector(
    state: PointerInputScope,
    onGesture: ((
        offsetChange: Offset
    ) -> Unit)?,
)
{
    // Kind 0 consumes each change before reporting.
    state.detectDragGestures(
        onDrag = PointerChangeHandler(onGesture, 0)
    )
}
