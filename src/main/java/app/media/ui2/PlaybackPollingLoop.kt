package app.media.ui2

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

class PlaybackPollingLoop {

    // Consumes every pointer change forever so nothing underneath receives it.
    suspend fun AwaitPointerEventScope.run() {
        // This never returns normally and ends only when the pointer-input coroutine is cancelled.
        while (true) {
            val instant = awaitPointerEvent(PointerEventPass.Main)
            for (event in instant.changes) {
                event.consume()
            }
        }
    }
}
