// androidx.compose.foundation.contextmenu.ContextMenuState (internal to foundation) under an
// invented name, as s.ComposeItemState: the state of foundation's ContextMenu, whose restart is
// ComposeLambdaSwitch kind 9 (app.state.StateScreens).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.state

typealias ComposeItemState = androidx.compose.foundation.contextmenu.ContextMenuState
