// Maps androidx.compose.ui.window.PopupLayout (the view a Popup adds to the window; internal to
// compose-ui, so held as its public superclass AbstractComposeView) under the invented name
// MediaActionHandler: windowParams = params, windowManager (private there, read by reflection),
// configure = updateParameters(onDismissRequest, properties, testTag, layoutDirection).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.window

import android.view.WindowManager
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupLayout
import androidx.compose.ui.window.PopupProperties

typealias MediaActionHandler = AbstractComposeView

val AbstractComposeView.windowParams: WindowManager.LayoutParams get() = (this as PopupLayout).params

val AbstractComposeView.windowManager: WindowManager
    get() = PopupLayout::class.java.getDeclaredField("windowManager").apply { isAccessible = true }.get(this) as WindowManager

fun AbstractComposeView.configure(onDismissRequest: () -> Unit, properties: PopupProperties, testTag: String, layoutDirection: LayoutDirection) =
    (this as PopupLayout).updateParameters(onDismissRequest, properties, testTag, layoutDirection)
