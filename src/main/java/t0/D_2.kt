// Maps androidx.compose.ui.input.pointer.AwaitPointerEventScope: a(pass) = awaitPointerEvent(pass),
// also in the compiled form that takes its continuation; A.O = currentEvent (R8 reads it through the
// handler's node).
package t0

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.coroutines.Continuation

typealias D_2 = AwaitPointerEventScope

suspend fun AwaitPointerEventScope.a(pass: PointerEventPass): PointerEvent = awaitPointerEvent(pass)

@Suppress("UNCHECKED_CAST")
@JvmName("aCompiled")
fun AwaitPointerEventScope.a(pass: PointerEventPass, continuation: Continuation<*>): Any? =
    (AwaitPointerEventScope::awaitPointerEvent as (AwaitPointerEventScope, PointerEventPass, Continuation<*>) -> Any?)(
        this, pass, continuation
    )

val AwaitPointerEventScope.A: AwaitPointerEventScope get() = this

val AwaitPointerEventScope.O: PointerEvent get() = currentEvent
