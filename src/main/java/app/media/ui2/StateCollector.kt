/*
 * Runs a PlaybackPollingLoop, built with null, inside the pointer scope's awaitPointerEventScope.
 */
package app.media.ui2

import androidx.compose.ui.input.pointer.PointerInputScope

class StateCollector(
    private val index: Int
) {
    suspend fun collect(gesture: PointerInputScope) {
        gesture.awaitPointerEventScope(PlaybackPollingLoop(null))
    }
}
