// androidx.compose.foundation.lazy.grid.LazyGridState under its R8 name.
package y

import androidx.compose.foundation.lazy.grid.LazyGridState

typealias w_2 = LazyGridState
