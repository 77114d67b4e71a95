// An R8 bin of static helpers under the name KeyMapper: setDecorFitsSystemWindows =
// androidx.core.view.WindowCompat.setDecorFitsSystemWindows.
package app.view

import android.view.Window
import androidx.core.view.WindowCompat

object KeyMapper {
    @JvmStatic fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) =
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
}
