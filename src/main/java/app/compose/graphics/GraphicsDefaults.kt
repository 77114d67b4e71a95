// Maps androidx.compose.ui.graphics' ColorKt.Color(Long) and RectangleShape (as h0.P_2 holds them)
// under the invented holder name GraphicsDefaults: color (a raw Long) and rectangleShape.
package app.compose.graphics

import androidx.compose.ui.graphics.Shape
import h0.P_2

object GraphicsDefaults {
    @JvmField
    val rectangleShape: Shape = P_2.a

    @JvmStatic
    fun color(color: Long): Long = P_2.d(color)
}
