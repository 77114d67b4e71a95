package app.media.ui2

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

class MainDispatchLoop2 {
    // Consumes every pointer change of every event so nothing underneath receives it.
    suspend fun run(dispatcherScope: AwaitPointerEventScope) {
        // This loop never exits by itself. It ends only when the awaiting coroutine is cancelled.
        while (true) {
            val batch = dispatcherScope.awaitPointerEvent(PointerEventPass.Main)
            for (change in batch.changes) {
                change.consume()
            }
        }
    }
}
