// androidx.compose.foundation.contextmenu.ContextMenuState (internal to foundation) under the name the
// selection container's menu items (app.files.ui.DismissAction) import it by; as ContextMenuState.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package s

import androidx.compose.foundation.contextmenu.ContextMenuState

typealias ComposeItemState = ContextMenuState
