// Maps androidx.compose.ui.graphics top-level members under an invented holder name: rectangleShape =
// RectangleShape, colorOf = Color(Long) as its raw Long.
package app.graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object ColorUtils {
    @JvmField val rectangleShape: Shape = RectangleShape

    @JvmStatic
    fun colorOf(color: Long): Long = h0.Colors.fromArgb(color)
}
