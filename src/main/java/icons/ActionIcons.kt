// An R8-merged holder of androidx.compose.material.icons getters, chosen from the labels and content
// descriptions beside each use.
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.graphics.vector.ImageVector

object ActionIcons {
    /** "Apply", "Apply setup". */
    @JvmStatic fun undoIcon(): ImageVector = Icons.Filled.Check
}
