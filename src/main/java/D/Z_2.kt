// androidx.compose.foundation.text.CoreTextFieldKt under its R8 name: f(manager, composer, changed) =
// TextFieldCursorHandle(manager).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package D

import androidx.compose.foundation.text.TextFieldCursorHandle
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Composer
import w.callComposable

object Z_2 {
    @JvmStatic
    fun f(manager: TextFieldSelectionManager, composer: Composer, changed: Int) {
        composer.callComposable { TextFieldCursorHandle(manager) }
    }
}
