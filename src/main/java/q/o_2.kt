// androidx.compose.animation.core.SpringSpec under its R8 name.
package q

import androidx.compose.animation.core.SpringSpec

typealias o_2 = SpringSpec<*>
