// kotlinx.coroutines.flow.FlowKt.first(flow) under its R8 name.
package Q7

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

suspend fun <T> h(flow: Flow<T>): T = flow.first()
