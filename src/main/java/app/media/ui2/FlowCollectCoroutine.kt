/*
 * Installs a pointer-input loop that passes each gesture to a GestureStateHandler, which shares
 * the page, loading and error states.
 */
package app.media.ui2

import app.compose.MutableState
import app.compose.gestures.GestureDetection
import app.compose.gestures.GestureLoop
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.jvm.internal.Ref

class FlowCollectCoroutine(
    private val pageState: MutableState<Long?>,
    private val loading: MutableState<Boolean>,
    private val error: MutableState<Boolean>,
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(scope: PointerInputScope) {
        // A fresh reference is made on every invocation, so whatever the handler stores in it is
        // shared across gestures of this loop only.
        val gestureRef = Ref.ObjectRef<Any?>()
        val handler = GestureStateHandler(gestureRef, pageState, loading, error, 1)
        GestureDetection.forEachGesture(scope, GestureLoop(handler, null))
    }
}
