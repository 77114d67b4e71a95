// androidx.compose.foundation.lazy.LazyListState under its R8 name. Its static f(state, index,
// continuation), called with the caller's continuation, is animateScrollToItem(index); d = its scroll
// position (internal to foundation), on which f = the nearest range state (the item range whose keys
// are indexed).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package x

import androidx.compose.foundation.lazy.LazyListScrollPosition
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias s_2 = LazyListState

/** state.animateScrollToItem(index) on [continuation]: COROUTINE_SUSPENDED or Unit. */
@Suppress("UNCHECKED_CAST")
fun LazyListState.Companion.f(state: LazyListState, index: Int, continuation: Continuation<*>): Any? =
    (suspend { state.animateScrollToItem(index) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

val LazyListState.d: LazyListScrollPosition get() = scrollPosition

val LazyListScrollPosition.f: State<IntRange> get() = nearestRangeState
