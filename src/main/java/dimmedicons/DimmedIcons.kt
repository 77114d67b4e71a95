// An R8-merged holder of androidx.compose.material.icons getters, chosen from the labels and content
// descriptions beside each use.
package dimmedicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Image
import androidx.compose.ui.graphics.vector.ImageVector

object DimmedIcons {
    /** The dimmed image placeholder. */
    @JvmStatic fun dimmedIcon(): ImageVector = Icons.Filled.Image
}
