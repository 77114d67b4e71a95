@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// R8 holder: androidx.compose.ui.geometry.OffsetKt (b = Offset(x, y) as its packed Long),
// androidx.compose.ui.draw.ScaleKt (m0 = Modifier.scale) and kotlin's listOf(element) (f0),
// merged with app code (G = a pill button with an icon, U0/PermissionCards.kt).
package U0

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import w.callComposable
import w.isDefault
import w.uncheckedCast

object d_2 {
    @JvmStatic
    fun b(x: Float, y: Float): Long = Offset(x, y).packedValue

    @JvmStatic
    fun m0(modifier: Modifier, scale: Float): Modifier = modifier.scale(scale)

    @JvmStatic
    fun <T> f0(element: T): List<T> = listOf(element)

    @JvmStatic
    fun G(text: String, icon: ImageVector, enabled: Boolean, color: Long, background: Long, onClick: Function0<*>, composer: Composer, changed: Int, mask: Int) =
        composer.callComposable { IconPillButton(text, icon, enabled, color, if (mask.isDefault(4)) null else background, onClick.uncheckedCast()) }
}
