// androidx.compose.foundation.contextmenu.ContextMenuState_androidKt (internal to foundation) under the
// invented holder name BrowseContent: resetToIdle(state) = state.close(), the menu's closed status.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package U0

import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.contextmenu.close

object BrowseContent {
    @JvmStatic
    fun resetToIdle(state: ContextMenuState) = state.close()
}
