// androidx.compose.animation.core.AnimationVector1D under its R8 name; a is its value.
package q

import androidx.compose.animation.core.AnimationVector1D

typealias n_2 = AnimationVector1D

/** value */
val AnimationVector1D.a: Float get() = value
