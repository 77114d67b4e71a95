// An R8-merged holder of androidx.compose.material.icons getters, chosen from the labels and content
// descriptions beside each use.
package nexticons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.ui.graphics.vector.ImageVector

object NextIcons {
    /** "Next". */
    @JvmStatic fun nextIcon(): ImageVector = Icons.Filled.SkipNext
}
