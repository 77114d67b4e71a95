// Maps Color.copy(alpha) under its restored name, on the colour as its raw Long.
package h0

import androidx.compose.ui.graphics.Color

object ColorUtils {
    @JvmStatic
    fun colorWithAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
