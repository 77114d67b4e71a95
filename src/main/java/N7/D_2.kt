// kotlinx.coroutines.BuildersKt and DelayKt under their R8 name: A is withContext, d is async, h is
// delay, r is launch. d and r are the $default forms: bit 0 of mask drops the context. The
// decompiled state machines call A and h with their own continuation; the suspending forms serve the
// plain suspend functions.
package N7

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
object D_2 {
    /** withContext(context, block), called with the caller's continuation. */
    @JvmStatic fun A(context: CoroutineContext, block: Any, continuation: Continuation<*>): Any? =
        suspend { withContext(context, block as suspend CoroutineScope.() -> Any?) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    /** withContext(context, block) */
    @JvmStatic @JvmName("withContext") suspend fun A(context: CoroutineContext, block: Any): Any? =
        withContext(context, block as suspend CoroutineScope.() -> Any?)

    /** async$default(scope, context, start, block, mask) */
    @JvmStatic fun d(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): Deferred<Any?> =
        scope.async(if (mask and 1 != 0) EmptyCoroutineContext else context!!, block = block as suspend CoroutineScope.() -> Any?)

    /** delay(timeMillis), called with the caller's continuation. */
    @JvmStatic fun h(timeMillis: Long, continuation: Continuation<*>): Any? =
        suspend { delay(timeMillis) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    /** launch$default(scope, context, start, block, mask) */
    @JvmStatic fun r(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): Job =
        scope.launch(if (mask and 1 != 0) EmptyCoroutineContext else context!!, block = block as suspend CoroutineScope.() -> Unit)
}
