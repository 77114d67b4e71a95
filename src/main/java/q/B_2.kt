// androidx.compose.animation.core.FiniteAnimationSpec under its R8 name.
package q

import androidx.compose.animation.core.FiniteAnimationSpec

typealias B_2 = FiniteAnimationSpec<Any?>
