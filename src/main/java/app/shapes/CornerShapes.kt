// androidx.compose.foundation.shape.RoundedCornerShapeKt under an invented name: rounded(size) is
// RoundedCornerShape(size.dp), the Dp as a raw Float (the R8 adapter C.e_2.b).
package app.shapes

import androidx.compose.foundation.shape.RoundedCornerShape

object CornerShapes {
    @JvmStatic
    fun rounded(size: Float): RoundedCornerShape = C.e_2.b(size)
}
