// androidx.compose.foundation.contextmenu.ContextMenuArea_androidKt.ContextMenu (internal to
// foundation) under the invented holder name app.state.StateScreens, in the form ComposeLambdaSwitch
// kind 9 (its restart) calls: the menu's state, its dismiss action, modifier and items.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.state

import androidx.compose.foundation.contextmenu.ContextMenu
import app.compose.Composer
import w.callComposable
import w.uncheckedCast
import androidx.compose.ui.Modifier
import androidx.compose.foundation.contextmenu.ContextMenuState

object StateScreens {
    @JvmStatic
    fun ItemActionContent(
        state: ContextMenuState, onDismiss: Function0<*>, modifier: Modifier, builder: Function1<*, *>,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = composer.callComposable { ContextMenu(state, { onDismiss() }, modifier, builder.uncheckedCast()) }
}
