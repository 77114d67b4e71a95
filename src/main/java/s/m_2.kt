// androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt under its R8 name:
// a(colors, content, composer, changed) = ContextMenuColumn(colors, Modifier, content) (internal to foundation).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")

package s

import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuColumn
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import w.callComposable
import w.uncheckedCast

object m_2 {
    /**
     * Lets callers reach a as a static method on m_2 rather than through the object's instance.
     */
    @JvmStatic
    fun a(colors: ContextMenuColors, content: Any?, composer: Composer, changed: Int) {
        // content arrives as Any? and is treated as a composable run in the column's scope; the
        // caller must hand over exactly that kind of lambda.
        val body = content.uncheckedCast<@Composable ColumnScope.() -> Unit>()
        // The column gets the given colours and a plain Modifier, with no size or padding of its
        // own, and is composed through the caller's composer.
        composer.callComposable { ContextMenuColumn(colors, Modifier, body) }
    }
}
