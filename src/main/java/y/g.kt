// androidx.compose.foundation.lazy.grid.LazyGridInterval (internal to foundation) under its R8 name: d = its
// item content (the composable lambda, as the Function4 it is compiled to); g = that content's invoke.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package y

import androidx.compose.foundation.lazy.grid.LazyGridInterval
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import w.uncheckedCast

typealias g = LazyGridInterval

val LazyGridInterval.d: (LazyGridItemScope, Int, Composer, Int) -> Unit get() = item.uncheckedCast()

/** Calls a grid item content (Function4.invoke) under the name the grid's content lambda uses. */
fun ((LazyGridItemScope, Int, Composer, Int) -> Unit).g(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) =
    invoke(scope, index, composer, changed)
