// androidx.compose.foundation.lazy.grid.LazyGridScope (LazyGridIntervalContent) under its R8 name.
// The R8 build called the interface's static items$default as i_2.X; a typealias cannot carry a static
// member, so that caller calls X below. The constructor call i_2(content) builds the real
// LazyGridIntervalContent; on that, c = its intervals.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package y

import androidx.compose.foundation.lazy.grid.LazyGridInterval
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.runtime.Composable
import w.uncheckedCast

typealias i_2 = LazyGridScope

/** LazyGridIntervalContent(content). */
fun i_2(content: (LazyGridScope) -> Unit): LazyGridScope = LazyGridIntervalContent(content)

/** scope.items(count, itemContent) with key, span and contentType left out. */
fun X(scope: LazyGridScope, count: Int, itemContent: Any?) {
    scope.items(count, itemContent = itemContent.uncheckedCast<@Composable LazyGridItemScope.(Int) -> Unit>())
}

val LazyGridIntervalContent.c: IntervalList<LazyGridInterval> get() = intervals
