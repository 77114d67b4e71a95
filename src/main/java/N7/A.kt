// kotlinx.coroutines.BuildersKt.withContext under its R8 name, for the blocks written as Java
// suspend lambdas (Function2<CoroutineScope, Continuation<T>, Object>).
package N7

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
suspend fun <T> A(context: CoroutineContext, block: Function2<CoroutineScope, Continuation<T>, Any?>): T =
    withContext(context, block as suspend CoroutineScope.() -> T)
