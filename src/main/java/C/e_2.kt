// androidx.compose.foundation.shape.RoundedCornerShapeKt under its R8 name: RoundedCornerShape(dp) and CircleShape.
package C

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object e_2 {
    @JvmField
    val a: RoundedCornerShape = CircleShape

    /**
     * size is taken as dp, so b(8) gives 8 dp corners; the Int overload converts to Float first.
     */
    @JvmStatic fun b(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))
    @JvmStatic fun b(size: Int): RoundedCornerShape = RoundedCornerShape(Dp(size.toFloat()))
}
