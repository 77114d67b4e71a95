// An R8 bin of static helpers under the name KeyMapper (as app.platform.KeyMapper): keyOf =
// androidx.compose.ui.input.key.Key(nativeKeyCode), checkSelfPermission =
// androidx.core.content.ContextCompat.checkSelfPermission.
package app.ui.shape

import android.content.Context
import androidx.compose.ui.input.key.Key
import androidx.core.content.ContextCompat

object KeyMapper {
    @JvmStatic fun keyOf(nativeKeyCode: Int): Key = Key(nativeKeyCode)

    @JvmStatic fun checkSelfPermission(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}
