// An R8-merged holder of androidx.compose.material.icons getters, chosen from the labels and content
// descriptions beside each use.
package app.icons.navigation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.ui.graphics.vector.ImageVector

object NavigationIcons {
    /** "Go". */
    @JvmStatic fun go(): ImageVector = Icons.Filled.ChevronRight
}
