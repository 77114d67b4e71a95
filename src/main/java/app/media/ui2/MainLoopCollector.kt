package app.media.ui2

import androidx.compose.ui.input.pointer.PointerEventPass

/**
 * Waits for pointer events forever and consumes every change of each one.
 */
internal class MainLoopCollector : suspend (PointerSource) -> Unit {
    override suspend fun invoke(eventSource: PointerSource) {
        // Never returns normally; only an exception thrown by awaitEvents or consume ends the
        // loop.
        while (true) {
            val event = eventSource.awaitEvents(PointerEventPass.Main)
            val changes = event.changes
            for (i in changes.indices) {
                changes[i].consume()
            }
        }
    }
}
