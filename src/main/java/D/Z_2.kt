// androidx.compose.foundation.text.CoreTextFieldKt under its R8 name: f(manager, composer, changed) =
// TextFieldCursorHandle(manager); e(modifier, manager, content, composer, changed) = the private
// CoreTextFieldRootBox (a Box propagating its minimum constraints around the manager's context menu
// area and the content), written out.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package D

import androidx.compose.foundation.text.TextFieldCursorHandle
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.ContextMenuArea
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import w.uncheckedCast
import w.callComposable

object Z_2 {
    @JvmStatic
    fun f(manager: TextFieldSelectionManager, composer: Composer, changed: Int) {
        composer.callComposable { TextFieldCursorHandle(manager) }
    }

    @JvmStatic
    fun e(modifier: Modifier, manager: TextFieldSelectionManager, content: Any?, composer: Composer, changed: Int) {
        val body = content.uncheckedCast<@Composable () -> Unit>()
        composer.callComposable { Box(modifier, propagateMinConstraints = true) { ContextMenuArea(manager, body) } }
    }
}
