// androidx.compose.ui.window.DialogWrapper under its R8 name, seen as the ComponentDialog it is (the class
// is private to the library; WindowAccess reaches it): q_2(onDismissRequest, properties, view,
// layoutDirection, density, dialogId) = its constructor, C = its DialogLayout, g(onDismissRequest,
// properties, layoutDirection) = updateParameters. On the DialogLayout: F = its content state, H = its
// create-composition-on-attach flag (write only), c() = createComposition().
package Y0

import android.view.View
import androidx.activity.ComponentDialog
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewRootForInspector
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.WindowAccess
import java.util.UUID

typealias q_2 = ComponentDialog

@Suppress("UNCHECKED_CAST")
fun q_2(
    onDismissRequest: Function0<*>,
    properties: DialogProperties?,
    view: View,
    layoutDirection: LayoutDirection,
    density: Density,
    dialogId: UUID,
): ComponentDialog =
    WindowAccess.newDialogWrapper(
        onDismissRequest as () -> Unit, properties ?: DialogProperties(), view, layoutDirection, density, dialogId,
    )

val ComponentDialog.C: AbstractComposeView get() = (this as ViewRootForInspector).subCompositionView!!

@Suppress("UNCHECKED_CAST")
fun ComponentDialog.g(onDismissRequest: Function0<*>, properties: DialogProperties?, layoutDirection: LayoutDirection) =
    WindowAccess.updateParameters(this, onDismissRequest as () -> Unit, properties ?: DialogProperties(), layoutDirection)

val AbstractComposeView.F: MutableState<Any?> get() = WindowAccess.dialogContent(this)

var AbstractComposeView.H: Boolean
    get() = throw UnsupportedOperationException("the attach flag is only set")
    set(value) = WindowAccess.setCreateCompositionOnAttach(this, value)

fun AbstractComposeView.c() = createComposition()
