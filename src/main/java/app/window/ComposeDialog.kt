// compose-ui's dialog window (androidx.compose.ui.window.DialogWrapper, internal to compose-ui):
// the members its effect calls on dispose. Written from its callers.
package app.window

import androidx.compose.ui.platform.AbstractComposeView

interface ComposeDialog {
    val content: AbstractComposeView
    fun dismiss()
}
