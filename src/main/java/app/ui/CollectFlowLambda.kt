package app.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Detecta toques no ponteiro e chama [action] a cada toque.
 */
class CollectFlowLambda(
    val action: () -> Unit,
) : suspend (PointerInputScope) -> Unit {

    /**
     * Suspends until the pointer input block is cancelled; action runs once per completed tap.
     */
    override suspend fun invoke(current: PointerInputScope) {
        current.detectTapGestures(onTap = { action() })
    }
}
