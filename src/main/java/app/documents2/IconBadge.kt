// The tinted icon as ComposableUpdateScope (kind 7, its restart lambda) calls it.
package app.documents2

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import app.telrovik.ui.TintedIcon
import app.telrovik.ui.restartWithUpdateScope

object IconBadge {
    @JvmStatic
    fun tintedIcon(icon: ImageVector, color: Long, composer: Composer, changed: Int) =
        composer.restartWithUpdateScope(-1250811734, icon, color, changed, 7) { TintedIcon(icon, color) }
}
