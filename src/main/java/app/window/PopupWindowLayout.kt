// compose-ui's popup view (androidx.compose.ui.window.PopupLayout, internal to compose-ui): a
// compose view in its own window. Written from its callers.
package app.window

import android.content.Context
import android.view.WindowManager
import androidx.compose.ui.platform.AbstractComposeView

abstract class PopupWindowLayout(context: Context) : AbstractComposeView(context) {
    abstract val windowManager: WindowManager
}
