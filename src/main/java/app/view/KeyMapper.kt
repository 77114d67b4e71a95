// androidx.core.view.WindowCompat under the name app.view.KeyMapper: setDecorFitsSystemWindows.
package app.view

import android.view.Window
import androidx.core.view.WindowCompat

object KeyMapper {
    @JvmStatic
    fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) =
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
}
