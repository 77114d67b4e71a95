// androidx.compose.foundation.OverscrollEffect under its R8 name.
package r

import androidx.compose.foundation.OverscrollEffect

typealias n0_2 = OverscrollEffect
