// Maps androidx.compose.ui.graphics.Color's copy(alpha) and Color.White, on raw Long colours (as h0's
// Color.Companion.c and f), under app.compose.ColorKt: withAlpha, WHITE.
package app.compose

import androidx.compose.ui.graphics.Color
import h0.c
import h0.f

object ColorKt {
    @JvmField
    val WHITE: Long = Color.f

    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = Color.c(color, alpha)
}
