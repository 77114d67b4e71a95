@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// R8 holder: androidx.compose.foundation.BorderKt (p = Modifier.border(width, color, shape), with Dp
// and Color raw) and androidx.compose.ui.geometry.RectKt (e = Rect(offset, size) from packed Longs),
// merged with app code.
package U0

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object g {
    @JvmStatic
    fun p(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(Dp(width), Color(color.toULong()), shape)

    @JvmStatic
    fun e(offset: Long, size: Long): Rect = Rect(Offset(offset), Size(size))
}
