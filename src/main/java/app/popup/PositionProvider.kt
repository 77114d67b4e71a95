// androidx.compose.ui.window.PopupPositionProvider under its partly restored name.
package app.popup

typealias PositionProvider = androidx.compose.ui.window.PopupPositionProvider
