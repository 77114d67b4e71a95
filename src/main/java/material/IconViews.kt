// androidx.compose.material3.IconKt.Icon under the name material.IconViews: icon takes the decompiled
// parameter list of L.M0_2.a.
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import L.M0_2

object IconViews {
    @JvmStatic
    fun icon(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Long,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) = M0_2.a(imageVector, contentDescription, modifier, tint, composer, changed, mask)
}
