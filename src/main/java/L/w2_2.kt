// androidx.compose.material3.RippleKt under its R8 name: the ripple indication (bounded, radius); mask
// bit 0 = bounded, bit 1 = radius, bit 2 = color left out.
package L

import androidx.compose.foundation.Indication
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp
import w.isDefault

object w2_2 {
    @JvmStatic
    fun a(bounded: Boolean, radius: Float, composer: Composer, changed: Int, mask: Int): Indication =
        ripple(if (mask.isDefault(0)) true else bounded, if (mask.isDefault(1)) Dp.Unspecified else Dp(radius))
}
