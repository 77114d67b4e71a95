// androidx.compose.foundation.lazy.LazyListState under its R8 name. Its static f(state, index,
// continuation), called with the caller's continuation, is animateScrollToItem(index).
package x

import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias s_2 = LazyListState

/** state.animateScrollToItem(index) on [continuation]: COROUTINE_SUSPENDED or Unit. */
@Suppress("UNCHECKED_CAST")
fun LazyListState.Companion.f(state: LazyListState, index: Int, continuation: Continuation<*>): Any? =
    (suspend { state.animateScrollToItem(index) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
