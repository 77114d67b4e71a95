// An R8-merged holder of androidx.compose.material.icons getters, chosen from the labels and content
// descriptions beside each use.
package loadingicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Autorenew
import androidx.compose.ui.graphics.vector.ImageVector

object LoadingIcons {
    /** The loading indicator box. */
    @JvmStatic fun loadingIndicatorIcon(): ImageVector = Icons.Filled.Autorenew
}
