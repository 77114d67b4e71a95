// androidx.compose.foundation.lazy.LazyListInterval (internal to foundation) under its R8 name: c = its item
// content (the composable lambda, as the Function4 it is compiled to); g = that content's invoke.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package x

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListInterval
import androidx.compose.runtime.Composer
import w.uncheckedCast

typealias d_2 = LazyListInterval

val LazyListInterval.c: (LazyItemScope, Int, Composer, Int) -> Unit get() = item.uncheckedCast()

/** Calls an item content (Function4.invoke) under the name the pager's content lambda uses. */
fun ((LazyItemScope, Int, Composer, Int) -> Unit).g(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) =
    invoke(scope, index, composer, changed)
