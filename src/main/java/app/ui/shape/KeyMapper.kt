// An R8-merged holder under the name app.ui.shape.KeyMapper: checkSelfPermission is
// androidx.core.content.ContextCompat.checkSelfPermission, keyOf is androidx.compose.ui.input.key's
// Key(nativeKeyCode).
package app.ui.shape

import android.content.Context
import androidx.compose.ui.input.key.Key
import androidx.core.content.ContextCompat

object KeyMapper {
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)

    @JvmStatic
    fun keyOf(nativeKeyCode: Int): Key = Key(nativeKeyCode)
}
