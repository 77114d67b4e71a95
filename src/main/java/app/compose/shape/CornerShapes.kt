// Maps androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(size.dp) (as C.e_2.b)
// under the invented holder name CornerShapes: rounded, the size a raw Dp.
package app.compose.shape

import androidx.compose.foundation.shape.RoundedCornerShape

object CornerShapes {
    @JvmStatic
    fun rounded(size: Float): RoundedCornerShape = C.e_2.b(size)
}
