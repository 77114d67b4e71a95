// androidx.compose.foundation.lazy.grid.LazyGridBeyondBoundsState under its R8 name; f_2(state) builds it.
// The class is internal to foundation, so callers outside it hold it untyped.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package y

import androidx.compose.foundation.lazy.grid.LazyGridBeyondBoundsState
import androidx.compose.foundation.lazy.grid.LazyGridState

typealias f_2 = Any

fun f_2(state: LazyGridState): Any = LazyGridBeyondBoundsState(state)
