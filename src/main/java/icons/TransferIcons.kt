// An R8-merged holder of androidx.compose.material.icons getters, chosen from the labels and content
// descriptions beside each use.
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.ui.graphics.vector.ImageVector

object TransferIcons {
    /** The trailing icon of the receive card. */
    @JvmStatic fun trailingIcon(): ImageVector = Icons.Filled.ChevronRight
}
