package ui.pager

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Small helper that forwards double taps in the pointer input scope to the
 * provided [onPointer] handler.
 */
suspend fun StateCollector(state: PointerInputScope, onPointer: (Offset) -> Unit) {
    // Only double taps are forwarded; single taps and long presses reach no handler.
    state.detectTapGestures(onDoubleTap = { onPointer(it) })
}
