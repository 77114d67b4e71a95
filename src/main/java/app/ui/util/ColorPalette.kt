// androidx.compose.ui.graphics.ColorKt under the name app.ui.util.ColorPalette: argb is Color(Long),
// packed (h0.P_2.d).
package app.ui.util

object ColorPalette {
    @JvmStatic
    fun argb(color: Long): Long = h0.P_2.d(color)
}
