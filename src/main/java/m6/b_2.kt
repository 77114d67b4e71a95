// kotlin.coroutines.CoroutineContext.plus's fold operation under its R8 name: the field y is that
// lambda's INSTANCE, which adds one element to the accumulated context.
package m6

import kotlin.coroutines.CoroutineContext

object b_2 {
    @JvmField val y: (CoroutineContext, CoroutineContext.Element) -> CoroutineContext = { acc, element -> acc + element }
}
