// Maps androidx.compose.ui.graphics top-level members under an invented holder name: fromArgb =
// Color(Long) as its raw Long, defaultShape = RectangleShape.
package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.Color

object ColorKt {
    @JvmField val defaultShape: Shape = RectangleShape

    @JvmStatic
    fun fromArgb(color: Long): Long = h0.Colors.fromArgb(color)
}
