// An R8-merged holder of androidx.compose.material.icons getters, chosen from the labels and content
// descriptions beside each use.
package warningicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.ui.graphics.vector.ImageVector

object WarningIcon {
    /** A transfer status that failed. */
    @JvmStatic fun get(): ImageVector = Icons.Filled.Warning
}
