// androidx.compose.foundation.contextmenu.ContextMenuState (internal to foundation) under the name the
// selection container's menu items (app.files.ui.DismissAction) import it by; as s.l_2.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package s

typealias ComposeItemState = l_2
