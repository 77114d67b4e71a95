// Maps androidx.compose.ui.graphics.ColorKt.Color(Long) under its restored name, as a raw Long.
package h0

import androidx.compose.ui.graphics.Color

object Colors {
    @JvmStatic
    fun fromArgb(color: Long): Long = Color(color).value.toLong()
}
