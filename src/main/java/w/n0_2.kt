// androidx.compose.foundation.layout.WindowInsets under its R8 name.
package w

import androidx.compose.foundation.layout.WindowInsets

typealias n0_2 = WindowInsets
