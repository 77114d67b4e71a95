// An R8-merged holder of androidx.compose.material.icons getters, chosen from the labels and content
// descriptions beside each use.
package navigation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronLeft
import androidx.compose.ui.graphics.vector.ImageVector

object NavigationIcons {
    /** "Previous" (a chevron). */
    @JvmStatic fun previousIcon(): ImageVector = Icons.Filled.ChevronLeft
}
