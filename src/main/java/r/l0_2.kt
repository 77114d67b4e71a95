// androidx.compose.foundation.OverscrollConfiguration under its R8 name.
package r

import androidx.compose.foundation.OverscrollConfiguration

typealias l0_2 = OverscrollConfiguration
