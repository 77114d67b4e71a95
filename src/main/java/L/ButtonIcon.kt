// androidx.compose.material3.IconKt under a restored name: render is Icon with the decompiled
// parameter list of M0_2.a.
package L

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

object ButtonIcon {
    @JvmStatic
    fun render(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Long,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) = M0_2.a(imageVector, contentDescription, modifier, tint, composer, changed, mask)
}
