// androidx.compose.ui.window's internal PopupTestTag(tag, content) under the name theme.ThemedContent,
// with the decompiled parameter list; called through WindowAccess.
package theme

import androidx.compose.runtime.Composer
import androidx.compose.ui.window.WindowAccess
import w.uncheckedCast

fun ThemedContent(tag: String, content: Function2<*, *, *>, composer: Composer, changed: Int) =
    WindowAccess.popupTestTag(tag, content.uncheckedCast(), composer, changed)
