// The library's item row as ComposableUpdateScope (kind 1, its restart lambda) calls it.
package app.library

import androidx.compose.runtime.Composer
import app.telrovik.ui.ItemRow
import app.telrovik.ui.restartWithUpdateScope

object LibraryScreens {
    @JvmStatic
    fun itemRow(color: Long, action: () -> Unit, composer: Composer, changed: Int) =
        composer.restartWithUpdateScope(-1907624120, action, color, changed, 1) { ItemRow(color, action) }
}
