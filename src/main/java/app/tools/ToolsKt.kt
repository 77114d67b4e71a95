// An R8 file facade, ToolsKt: its library member is androidx.compose.ui.draw.ClipKt.clip. The editor's
// tool button and state readers of the facade (toolButton, isLocked, isEditedShown) are the app's own
// code.
package app.tools

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip as clipTo
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import app.media.ui.LabeledOption
import w.callComposable

object ToolsKt {
    /** Modifier.clip(shape). */
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clipTo(shape)

    /** An editor tool (ContentSlot's slots 8 to 20): its icon over its label, one button (LabeledOption). */
    @JvmStatic
    fun toolButton(changed: Int, composer: Composer, label: String, icon: ImageVector, onClick: () -> Unit) =
        composer.callComposable { LabeledOption(icon, label, onClick) }

    /** The lock toggle's state read as its Boolean (true: locked). */
    @JvmStatic fun isLocked(state: MutableState<Any?>): Boolean = state.value as Boolean

    /** The compare toggle's state read as its Boolean (true: the edited image is shown). */
    @JvmStatic fun isEditedShown(state: MutableState<Any?>): Boolean = state.value as Boolean
}
