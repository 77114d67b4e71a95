// An R8-merged holder of androidx.compose.material.icons getters, chosen from the labels and content
// descriptions beside each use.
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.RestartAlt
import androidx.compose.material.icons.filled.Warning
import androidx.compose.ui.graphics.vector.ImageVector

object AppIcons {
    /** The delete warnings. */
    @JvmStatic fun warningIcon(): ImageVector = Icons.Filled.Warning

    /** "Reset phone connection?". */
    @JvmStatic fun resetIcon(): ImageVector = Icons.Filled.RestartAlt
}
