// androidx.compose.material3.IconKt under its R8 name: Icon(imageVector, contentDescription, modifier, tint).
package L

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import w.callComposable
import w.isDefault
import w.rawColor

object M0_2 {
    /** Icon; the tint packed in a Long. Mask bit 2 = modifier, bit 3 = tint (LocalContentColor) left out. */
    @JvmStatic
    fun a(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Long,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) {
        val usedModifier = if (mask.isDefault(2) || modifier == null) Modifier else modifier
        composer.callComposable {
            Icon(
                imageVector,
                contentDescription,
                usedModifier,
                if (mask.isDefault(3)) LocalContentColor.current else rawColor(tint),
            )
        }
    }
}
