// androidx.compose.foundation.contextmenu.ContextMenuState (internal to foundation) under its R8 name:
// the open or closed state of a context menu (ContentLambda kind 2, the restart of ContextMenuArea).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package s

import androidx.compose.foundation.contextmenu.ContextMenuState

typealias l_2 = ContextMenuState
