// The LazyLayoutSemanticState of a lazy grid (androidx.compose.foundation.lazy.grid's
// rememberLazyGridSemanticState object) under its R8 name; z_2(state) builds it. The interface is
// internal to foundation, so callers outside it hold it untyped.
package y

import androidx.compose.foundation.lazy.grid.LazyGridAccess
import androidx.compose.foundation.lazy.grid.LazyGridState

typealias z_2 = Any

fun z_2(state: LazyGridState): Any = LazyGridAccess.semanticState(state)
