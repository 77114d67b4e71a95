// An R8-merged holder of androidx.compose.material.icons getters, chosen from the labels and content
// descriptions beside each use.
package menuicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.ui.graphics.vector.ImageVector

object MenuIcons {
    /** The menu button. */
    @JvmStatic fun menuIcon(): ImageVector = Icons.Filled.Menu
}
