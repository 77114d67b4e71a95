// An R8-merged holder of androidx.compose.material.icons getters, chosen from the labels and content
// descriptions beside each use.
package previousicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.ui.graphics.vector.ImageVector

object PreviousIcons {
    /** "Previous". */
    @JvmStatic fun previousIcon(): ImageVector = Icons.Filled.SkipPrevious
}
