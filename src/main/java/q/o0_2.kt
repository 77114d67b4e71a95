// androidx.compose.animation.core.VectorConvertersKt under its R8 name: its converters in declaration
// order (a Float, h IntSize).
package q

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.unit.IntSize

object o0_2 {
    @JvmField
    val a: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter

    @JvmField
    val h: TwoWayConverter<IntSize, AnimationVector2D> = IntSize.VectorConverter
}
