// androidx.compose.material3.ButtonDefaults under its R8 name: its instance, MinWidth/MinHeight and the
// button colour factories, colours packed in Longs.
package L

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp
import w.callComposable
import w.isDefault
import w.rawColor

object D_2 {
    /** ButtonDefaults itself. */
    @JvmField
    val a: ButtonDefaults = ButtonDefaults

    val c: Dp = ButtonDefaults.MinWidth

    val d: Dp = ButtonDefaults.MinHeight

    /**
     * buttonColors(containerColor, contentColor); mask bit 0 = containerColor, bit 1 = contentColor left
     * out (bits 2 and 3, the disabled colours, are always set).
     */
    @JvmStatic
    fun a(containerColor: Long, contentColor: Long, composer: Composer, mask: Int): ButtonColors =
        composer.callComposable {
            val defaults = ButtonDefaults.buttonColors()
            ButtonDefaults.buttonColors(
                containerColor = if (mask.isDefault(0)) defaults.containerColor else rawColor(containerColor),
                contentColor = if (mask.isDefault(1)) defaults.contentColor else rawColor(contentColor),
            )
        }

    /**
     * outlinedButtonColors(containerColor, contentColor, disabledContainerColor), as the outlined buttons
     * use it; bit i of [mask] marks parameter i as left out.
     */
    @JvmStatic
    fun e(containerColor: Long, contentColor: Long, disabledContainerColor: Long, composer: Composer, mask: Int): ButtonColors =
        composer.callComposable {
            val defaults = ButtonDefaults.outlinedButtonColors()
            ButtonDefaults.outlinedButtonColors(
                containerColor = if (mask.isDefault(0)) defaults.containerColor else rawColor(containerColor),
                contentColor = if (mask.isDefault(1)) defaults.contentColor else rawColor(contentColor),
                disabledContainerColor =
                    if (mask.isDefault(2)) defaults.disabledContainerColor else rawColor(disabledContainerColor),
            )
        }
}
