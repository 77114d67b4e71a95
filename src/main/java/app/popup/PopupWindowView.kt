// androidx.compose.ui.window.PopupLayout (internal to compose-ui): the members the popup's effect
// calls. Written from its callers.
package app.popup

interface PopupWindowView {
    fun setPositionProvider(provider: PositionProvider)
    fun refreshPosition()
}
