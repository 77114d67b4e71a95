// Maps androidx.compose.ui.graphics' top-level ColorKt.Color(Long) and RectangleShape (as h0.P_2 holds
// them) under app.compose.graphics.ColorKt: d = Color(Long) as a raw Long, a = RectangleShape.
package app.compose.graphics

import androidx.compose.ui.graphics.Shape
import h0.P_2

object ColorKt {
    @JvmField
    val a: Shape = P_2.a

    @JvmStatic
    fun d(color: Long): Long = P_2.d(color)
}
