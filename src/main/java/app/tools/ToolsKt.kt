// An R8 file facade, ToolsKt: its library member is androidx.compose.ui.draw.ClipKt.clip. The editor's
// tool button and state readers of the facade (toolButton, isLocked, isEditedShown) are the app's own
// code.
package app.tools

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip as clipTo
import androidx.compose.ui.graphics.Shape

object ToolsKt {
    /** Modifier.clip(shape). */
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clipTo(shape)
}
