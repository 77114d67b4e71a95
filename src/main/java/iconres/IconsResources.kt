// An R8-merged holder of androidx.compose.material.icons getters, chosen from the labels and content
// descriptions beside each use.
package iconres

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.ui.graphics.vector.ImageVector

object IconsResources {
    /** "History". */
    @JvmStatic fun historyIcon(): ImageVector = Icons.Filled.History

    /** "Up". */
    @JvmStatic fun upArrowIcon(): ImageVector = Icons.Filled.KeyboardArrowUp
}
