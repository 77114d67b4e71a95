// An R8 bin of static helpers under its partly restored name: map = androidx.compose.ui.input.key.Key
// (Key_androidKt.Key(nativeKeyCode)), checkPermission = androidx.core.content.ContextCompat.checkSelfPermission.
package app.platform

import android.content.Context
import androidx.compose.ui.input.key.Key
import androidx.core.content.ContextCompat

object KeyMapper {
    @JvmStatic fun map(nativeKeyCode: Int): Key = Key(nativeKeyCode)

    @JvmStatic fun checkPermission(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}
