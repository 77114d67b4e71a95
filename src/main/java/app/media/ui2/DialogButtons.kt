package app.media.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import w.callComposable
import w.rawColor

// The dialogs' buttons and their actions: Cancel (CancelButtonContent, CancelButtonContent2 and 3),
// the controller that closes a dialog, and the buttons' raw forms as the decompiled callers pass them.

/** Closes a dialog: [onClose] runs when one of its buttons is done with it. */
class DialogController(private val onClose: () -> Unit) {
    fun close() = onClose()
}

/** A dialog button's action: [state] (the dialog's flag) goes false, then [controller] closes it. The kinds are the buttons that share it. */
class DialogActions(private val controller: DialogController, private val state: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = false
        controller.close()
    }
}

/** Cancel's action (CancelButtonContent3, ClearSelectionAction): as DialogActions. */
class CancelAction(private val controller: DialogController, private val state: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() = DialogActions(controller, state, kind).invoke()
}

/** The close icon as a dialog button's icon. */
val CloseIcon: ImageVector get() = Icons.Filled.Close

/** A dialog's action button (the Cancel of the open-URL and open-path dialogs): ActionButton with white content. */
@androidx.compose.runtime.Composable
internal fun DialogActionButton(label: String, icon: ImageVector, onClick: () -> Unit, modifier: Modifier, containerColor: Color) =
    ActionButton(label, icon, onClick, modifier, containerColor, Color.White)

/** ActionButton as decompiled callers pass it: the container colour, then packed colours (0 leaves the content white). */
fun ActionButton(
    label: String, icon: ImageVector, onClick: () -> Unit, modifier: Modifier?, containerColor: Color, contentColor: Long, borderColor: Long,
    unused: Long, composer: Composer, changed: Int, default: Int,
) = composer.callComposable {
    ActionButton(label, icon, onClick, modifier ?: Modifier, containerColor, if (contentColor == 0L) Color.White else rawColor(contentColor))
}

/** ActionButton with named colours (MediaItemCell's Select button); [borderColor] tints nothing the button draws. */
fun ActionButton(
    label: String, icon: ImageVector, onClick: () -> Unit, modifier: Modifier, containerColor: Color, contentColor: Color, borderColor: Color,
    composer: Composer, changed: Int, default: Int,
) = composer.callComposable { ActionButton(label, icon, onClick, modifier, containerColor, contentColor) }

/** A dialog's state as ContentLambda kind 14 holds it: the controller that closes the dialog. */
typealias DialogState = DialogController

/** ContentLambda kind 14's Cancel: [first] (the dialog's flag) goes false, then [state] closes it; [second] is kept as given. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun DialogAction(state: DialogState, first: MutableState<*>, second: MutableState<*>, kind: Int): () -> Unit =
    DialogActions(state, first as MutableState<Boolean>, kind)
