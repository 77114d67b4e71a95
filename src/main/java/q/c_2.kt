// androidx.compose.animation.core.Animatable under its R8 name; d() is its value, e(target) its snapTo.
package q

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector

typealias c_2 = Animatable<*, *>

/** value */
fun <T, V : AnimationVector> Animatable<T, V>.d(): T = value

/** snapTo */
suspend fun <T> Animatable<T, *>.e(target: T) = snapTo(target)
