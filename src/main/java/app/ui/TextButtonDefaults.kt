// androidx.compose.material3.ButtonDefaults under the name app.ui.TextButtonDefaults: colors is
// buttonColors(containerColor, contentColor) with the decompiled parameter list of L.D_2.a.
package app.ui

import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composer
import L.D_2
import androidx.compose.material3.ColorScheme

object TextButtonDefaults {
    @JvmStatic
    fun colors(containerColor: Long, contentColor: Long, composer: Composer, mask: Int): ButtonColors =
        D_2.a(containerColor, contentColor, composer, mask)

    /** The same with the first colour as a ColorScheme member gives it. */
    @JvmStatic
    fun colors(containerColor: androidx.compose.ui.graphics.Color, contentColor: Long, composer: Composer, mask: Int): ButtonColors =
        D_2.a(containerColor.value.toLong(), contentColor, composer, mask)
}
