// An R8-merged holder of androidx.compose.material.icons getters, chosen from the labels and content
// descriptions beside each use.
package tvicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DeleteOutline
import androidx.compose.material.icons.filled.Lock
import androidx.compose.ui.graphics.vector.ImageVector

object TvIcons {
    /** "Stop current TV item first". */
    @JvmStatic fun getLockIcon(): ImageVector = Icons.Filled.Lock

    /** The delete prompts. */
    @JvmStatic fun getDeleteOutlineIcon(): ImageVector = Icons.Filled.DeleteOutline
}
