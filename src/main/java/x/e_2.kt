// androidx.compose.foundation.lazy.LazyListScope (LazyListIntervalContent) under its R8 name.
// The R8 build called the interface's static item$default as e_2.W; a typealias cannot carry a static
// member, so those callers call W below. The constructor call e_2(content) builds the real
// LazyListIntervalContent; on that, b = its intervals (foundation's IntervalList, shared with the grid's:
// f(index) = the interval holding an index, on which a = its start index and c = its value).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package x

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListInterval
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.runtime.Composable
import w.isDefault
import w.uncheckedCast

typealias e_2 = LazyListScope

/** LazyListIntervalContent(content). */
fun e_2(content: (LazyListScope) -> Unit): LazyListScope = LazyListIntervalContent(content)

/** scope.item(key, contentType, content); mask bit 0 = key, bit 1 = contentType left out. R8 dropped contentType. */
fun W(scope: LazyListScope, key: Any?, content: Any?, mask: Int) {
    scope.item(if (mask.isDefault(0)) null else key, null, content.uncheckedCast<@Composable LazyItemScope.() -> Unit>())
}

/** scope.items(count, key, contentType, itemContent). */
fun LazyListScope.X(count: Int, key: ((Int) -> Any?)?, contentType: (Int) -> Any?, itemContent: Any?) {
    items(count, key.uncheckedCast<((Int) -> Any)?>(), contentType, itemContent.uncheckedCast<@Composable LazyItemScope.(Int) -> Unit>())
}

val LazyListIntervalContent.b: IntervalList<LazyListInterval> get() = intervals

fun <T> IntervalList<T>.f(index: Int): IntervalList.Interval<T> = get(index)

val IntervalList.Interval<*>.a: Int get() = startIndex

val <T> IntervalList.Interval<T>.c: T get() = value
