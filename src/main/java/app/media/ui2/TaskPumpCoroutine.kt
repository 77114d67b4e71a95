package app.media.ui2

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

class TaskPumpCoroutine {
    // Consumes every pointer change in the main pass, forever.
    suspend fun AwaitPointerEventScope.run() {
        // Never returns on its own; only cancellation of the pointer scope ends it.
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            event.changes.forEach { it.consume() }
        }
    }
}
