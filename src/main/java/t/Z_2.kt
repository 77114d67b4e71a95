@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package t

import androidx.compose.foundation.gestures.awaitAllPointersUp
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.isActive

/**
 * The pointer-scope block of androidx.compose.foundation.gestures' awaitEachGesture under its R8 name:
 * while the caller's context is active, runs [block] for one gesture and then waits until every pointer
 * is up; a cancellation while the context is still active only ends the gesture.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun Z_2(context: CoroutineContext, block: Function2<*, *, *>, completion: Continuation<*>?): suspend AwaitPointerEventScope.() -> Unit = {
    val gesture = block as suspend AwaitPointerEventScope.() -> Unit
    while (context.isActive) {
        try {
            gesture()
            awaitAllPointersUp()
        } catch (e: CancellationException) {
            if (context.isActive) awaitAllPointersUp() else throw e
        }
    }
}
