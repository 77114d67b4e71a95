// An R8-merged holder of androidx.compose.material.icons getters, chosen from the labels and content
// descriptions beside each use.
package iconset

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.ui.graphics.vector.ImageVector

object Icons {
    /** "Down". */
    @JvmStatic fun downArrowIcon(): ImageVector = Icons.Filled.KeyboardArrowDown
}
