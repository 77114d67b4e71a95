// An R8-merged holder: androidx.compose.material.icons getters, chosen from the labels and content
// descriptions beside each use, and the cached backing field that the app's inlined icon builder fills.
package app.editoricons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Save
import androidx.compose.ui.graphics.vector.ImageVector

object EditorIcons {
    /** Cache of the Filled.Compare vector built in ContentSlot. */
    @JvmField var compareIcon: ImageVector? = null

    /** "Save". */
    @JvmStatic fun saveIcon(): ImageVector = Icons.Filled.Save
}
