// androidx.compose.animation.core.TweenSpec under its R8 name.
package q

import androidx.compose.animation.core.TweenSpec

typealias m0_2 = TweenSpec<*>
