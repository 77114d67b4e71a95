package ui.pager

import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Small helper that reads pointer events and forwards the resulting gesture
 * values to [onGesture].
 */
suspend fun LaunchCollector(state: PointerInputScope, onGesture: (Offset, Offset, Float) -> Unit) {
    state.awaitPointerEventScope {
        // The loop only ends when the coroutine is cancelled, because awaitPointerEvent suspends
        // between events.
        while (true) {
            val event = awaitPointerEvent()
            onGesture(event.calculateCentroid(), event.calculatePan(), event.calculateZoom())
        }
    }
}
