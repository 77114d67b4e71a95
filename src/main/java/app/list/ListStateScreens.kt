// androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt.ContextMenuPopup (internal to
// foundation) under the invented holder name app.list.ListStateScreens, in the form ComposeLambdaSwitch
// kind 8 (its restart) calls: where the menu goes, its dismiss action, modifier and items.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.list

import androidx.compose.foundation.contextmenu.ContextMenuPopup
import app.compose.Composer
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.Modifier
import w.callComposable
import w.uncheckedCast

object ListStateScreens {
    @JvmStatic
    fun ListStateContent(
        positionProvider: PopupPositionProvider, onDismiss: Function0<*>, modifier: Modifier, builder: Function1<*, *>,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = composer.callComposable { ContextMenuPopup(positionProvider, { onDismiss() }, modifier, builder.uncheckedCast()) }
}
