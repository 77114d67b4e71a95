// Members of library classes that ScreenContentLambda calls by R8 or Java names, beside O's other
// extensions: ContextMenuScope.a(colors, composer, changed) = its Content(colors) (internal to
// foundation), and PopupLayout's canCalculatePosition as getCanCalculatePosition() (the popup
// layout seen as the AbstractComposeView it is, androidx.compose.ui.platform.AbstractComposeView).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")

package O

import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.window.PopupLayout
import w.callComposable

fun ContextMenuScope.a(colors: ContextMenuColors, composer: Composer, changed: Int) {
    composer.callComposable { Content(colors) }
}

fun AbstractComposeView.getCanCalculatePosition(): Boolean = (this as PopupLayout).canCalculatePosition
