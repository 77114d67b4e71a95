// kotlinx.coroutines.flow.internal.SafeCollector under its R8 name; x is its collectContext.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
package R7

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.internal.SafeCollector

typealias z_2 = SafeCollector<*>

val SafeCollector<*>.x: CoroutineContext get() = collectContext
