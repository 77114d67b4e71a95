// The block that FlowCollectCoroutine hands to forEachGesture (GestureDetection): one gesture,
// from its first down to the moment its pointer goes up or is taken by another detector. The
// handler sees the down and each later state of that pointer, then null if the gesture was
// cancelled. Nothing is consumed, so the detectors beside it still get every event.
package app.compose.gestures

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation

class GestureLoop(
    private val handler: (PointerInputChange?) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) = scope.awaitPointerEventScope {
        val down = awaitFirstDown(requireUnconsumed = false)
        handler(down)
        while (true) {
            val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id }
            // The pointer left this node's events, or another detector took it: cancelled.
            if (change == null || (change.pressed && change.isConsumed)) {
                handler(null)
                return@awaitPointerEventScope
            }
            handler(change)
            if (!change.pressed) return@awaitPointerEventScope
        }
    }
}
