// androidx.compose.material3.SheetState under its R8 name.
package L

import androidx.compose.material3.SheetState

typealias N2_2 = SheetState
