// androidx.compose.ui.graphics.Color under the name app.ui.util.ColorUtils: withAlpha is copy(alpha)
// on the packed Long (h0.v_2's c).
package app.ui.util

import androidx.compose.ui.graphics.Color
import h0.c

object ColorUtils {
    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = Color.c(color, alpha)
}
