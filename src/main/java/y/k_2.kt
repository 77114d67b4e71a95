// androidx.compose.foundation.lazy.grid.LazyGridItemScope under its R8 name. The R8 build also reached the
// scope object as k_2.a (LazyGridItemScopeImpl, the scope a grid hands its items); a typealias cannot
// carry that member, so its caller reads LazyGridItemScopeInstance below.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package y

import androidx.compose.foundation.lazy.grid.LazyGridItemScope

typealias k_2 = LazyGridItemScope

/** androidx.compose.foundation.lazy.grid.LazyGridItemScopeImpl. */
val LazyGridItemScopeInstance: LazyGridItemScope = androidx.compose.foundation.lazy.grid.LazyGridItemScopeImpl
