// kotlin.coroutines.CoroutineContext.Element under its R8 name; getKey() is its key.
package m6

import kotlin.coroutines.CoroutineContext

typealias g = CoroutineContext.Element

fun CoroutineContext.Element.getKey(): CoroutineContext.Key<*> = key
