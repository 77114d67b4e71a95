@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// R8 holder: androidx.core's ContextCompat (j = checkSelfPermission), ActivityCompat
// (t = requestPermissions) and WindowCompat
// (v = setDecorFitsSystemWindows), androidx.compose.ui.input.key's Key(nativeKeyCode) (b, as the
// keyCode Long) and androidx.compose.ui.geometry's CornerRadius(x, y) (a, packed), merged with app code
// (d = the player's brightness or volume indicator, ui.pager.LevelIndicator).
package U3

import android.app.Activity
import android.content.Context
import androidx.core.app.ActivityCompat
import android.view.Window
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.input.key.Key
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import w.callComposable

object b_2 {
    @JvmStatic
    fun j(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)

    @JvmStatic
    fun t(activity: Activity, permissions: Array<String>, requestCode: Int) =
        ActivityCompat.requestPermissions(activity, permissions, requestCode)

    @JvmStatic
    fun v(window: Window, decorFitsSystemWindows: Boolean) = WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)

    @JvmStatic
    fun b(nativeKeyCode: Int): Long = Key(nativeKeyCode).keyCode

    @JvmStatic
    fun a(x: Float, y: Float): Long = CornerRadius(x, y).packedValue

    @JvmStatic
    fun d(
        icon: androidx.compose.ui.graphics.vector.ImageVector, level: Float, label: String, modifier: androidx.compose.ui.Modifier,
        composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
    ) = composer.callComposable { ui.pager.LevelIndicator(icon, level, label, modifier) }
}
