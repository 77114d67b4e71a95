/*
 * Runs as a pointer-input loop that raises a shared integer state by one per pointer event, so
 * composables reading playerState recompose on touches.
 */
package app.media.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

class MainDispatchLoop3(
    private val playerState: MutableIntState,
) {
    // counts every pointer event seen in the main pass
    suspend operator fun AwaitPointerEventScope.invoke() {
        // The loop has no exit; it ends only when the pointer-input coroutine is cancelled while
        // suspended in awaitPointerEvent.
        while (true) {
            awaitPointerEvent(PointerEventPass.Main)
            playerState.intValue++
        }
    }
}
