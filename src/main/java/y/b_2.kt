// androidx.compose.foundation.lazy.grid.GridCells.Fixed under its R8 name.
package y

import androidx.compose.foundation.lazy.grid.GridCells

typealias b_2 = GridCells.Fixed
