// An R8-merged holder of an androidx.compose.material.icons getter (Icons.Filled.Delete) under the
// name DeleteIcons.
package app.deletion

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.ui.graphics.vector.ImageVector

object DeleteIcons {
    /** "Delete". */
    @JvmStatic fun deleteIcon(): ImageVector = Icons.Filled.Delete
}
