package app.media.ui2

import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Pointer input block that handles events inside [PointerInputScope.awaitPointerEventScope].
 */
internal suspend fun PointerInputScope.collectFlowSuspend() {
    awaitPointerEventScope {
        // Consume every pointer event so it does not reach the content underneath
        while (true) {
            // The loop never returns. It ends only when the pointer input coroutine is cancelled.
            awaitPointerEvent().changes.forEach { it.consume() }
        }
    }
}
