// androidx.compose.ui.window.PopupPositionProvider under an invented name: where foundation's
// ContextMenuPopup places the menu; its restart is ComposeLambdaSwitch kind 8 (app.list.ListStateScreens).
package app.state

typealias ComposeListState = androidx.compose.ui.window.PopupPositionProvider
