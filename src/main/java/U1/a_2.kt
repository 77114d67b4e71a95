// R8-merged holder; its coroutine member: y is kotlin.coroutines.CoroutineContext.plus.
package U1

import kotlin.coroutines.CoroutineContext

object a_2 {
    @JvmStatic fun y(receiver: CoroutineContext, context: CoroutineContext): CoroutineContext = receiver + context
}
