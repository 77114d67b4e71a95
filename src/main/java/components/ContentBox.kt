// androidx.compose.ui.window's private SimpleStack(modifier, content) (Popup's layout) under the name
// components.ContentBox, with the decompiled parameter list; called through WindowAccess.
package components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.WindowAccess
import w.uncheckedCast

fun ContentBox(modifier: Modifier, content: Function2<*, *, *>, composer: Composer, changed: Int) =
    WindowAccess.simpleStack(modifier, content.uncheckedCast(), composer, changed)
