// kotlinx.coroutines.BuildersKt (launch, withContext) and DelayKt (delay) in the merged helper bin
// CoroutineLauncher. launch with a mask is launch$default: bit 0 of mask drops the context.
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
object CoroutineLauncher {
    @JvmStatic fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): Job =
        launch(scope, if (mask and 1 != 0) EmptyCoroutineContext else context!!, block)

    @JvmStatic fun launch(scope: CoroutineScope, context: CoroutineContext, block: Any): Job =
        scope.launch(context, block = block as suspend CoroutineScope.() -> Unit)

    @JvmStatic fun launchTask(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): Job =
        launch(scope, context, block, mask)

    @JvmStatic suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)

    /** withContext for blocks written as Java suspend lambdas (Function2<CoroutineScope, Continuation<T>, Object>). */
    @JvmStatic @JvmName("withContextFunction") suspend fun <T> withContext(
        context: CoroutineContext,
        block: Function2<CoroutineScope, Continuation<T>, Any?>,
    ): T = kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> T)

    @JvmStatic suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
