// An R8-merged holder of androidx.compose.material.icons getters, chosen from the labels and content
// descriptions beside each use.
package navigationicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.FitScreen
import androidx.compose.ui.graphics.vector.ImageVector

object NavigationIcons {
    /** "Back". */
    @JvmStatic fun backIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack

    /** "Fit". */
    @JvmStatic fun fitIcon(): ImageVector = Icons.Filled.FitScreen
}
