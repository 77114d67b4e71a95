// androidx.compose.material3.IconKt, the file facade of Icon.kt, which code written against its Java form
// names; Kotlin cannot name a file facade, so the name is an alias of this object: Icon(imageVector,
// contentDescription, modifier, tint, composer, changed, mask), the tint packed in a Long (the R8
// adapter L.M0_2.a).
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

typealias IconKt = IconKtFacade

object IconKtFacade {
    @JvmStatic
    fun Icon(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Long,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) = L.M0_2.a(imageVector, contentDescription, modifier, tint, composer, changed, mask)

    /** The same Icon for callers that read the tint as a Color (a colour scheme's). */
    @JvmStatic
    fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: androidx.compose.ui.graphics.Color, composer: Composer, changed: Int, mask: Int) =
        Icon(imageVector, contentDescription, modifier, tint.value.toLong(), composer, changed, mask)
}
