// androidx.compose.ui.window.PopupLayout (internal to compose-ui): the members the popup's effect
// calls. Written from its callers.
package app.popup

import androidx.compose.ui.window.PopupPositionProvider

interface PopupWindowView {
    fun setPositionProvider(provider: PopupPositionProvider)
    fun refreshPosition()
}
