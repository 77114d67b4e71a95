// androidx.compose.material3.ButtonDefaults (R8 name L.D_2) under the name app.ui.ListItemDefaults: a is
// its instance, a(...) buttonColors and e(...) outlinedButtonColors; border is foundation's
// BorderStroke(width, color) as L's callers reach it through U0.j_2.a.
package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import L.D_2

object ListItemDefaults {
    @JvmField
    val a: ButtonDefaults = ButtonDefaults

    @JvmStatic
    fun a(containerColor: Long, contentColor: Long, composer: Composer, mask: Int): ButtonColors =
        D_2.a(containerColor, contentColor, composer, mask)

    @JvmStatic
    fun e(containerColor: Long, contentColor: Long, disabledContainerColor: Long, composer: Composer, mask: Int): ButtonColors =
        D_2.e(containerColor, contentColor, disabledContainerColor, composer, mask)

    @JvmStatic
    fun border(color: Long, width: Int): BorderStroke = U0.j_2.a(color, width)
}
