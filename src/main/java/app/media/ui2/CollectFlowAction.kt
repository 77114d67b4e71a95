/*
 * Serves as a pointer-input block that passes a MainDispatchLoop, built with a null argument, to
 * awaitPointerEventScope.
 */
package app.media.ui2

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope

class CollectFlowAction() : suspend (PointerInputScope) -> Unit {
  override suspend fun invoke(gesture: PointerInputScope) {
    gesture.awaitPointerEventScope(MainDispatchLoop(null) as suspend AwaitPointerEventScope.() -> Unit)
  }
}
