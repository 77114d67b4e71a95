// androidx.compose.material3.ThumbNode (Switch's thumb) under its R8 name, seen as the Modifier.Node it
// is (the class is private to the library): M = its offset animation (private there, read by reflection).
package L

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.Modifier

typealias A3_2 = Modifier.Node

@Suppress("UNCHECKED_CAST")
val Modifier.Node.M: Animatable<Float, AnimationVector1D>?
    get() = javaClass.getDeclaredField("offsetAnim").let {
        it.isAccessible = true
        it.get(this) as Animatable<Float, AnimationVector1D>?
    }
