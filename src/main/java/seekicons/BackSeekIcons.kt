// An R8-merged holder of androidx.compose.material.icons getters, chosen from the labels and content
// descriptions beside each use.
package seekicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Replay10
import androidx.compose.ui.graphics.vector.ImageVector

object BackSeekIcons {
    /** "Back 10". */
    @JvmStatic fun back10Icon(): ImageVector = Icons.Filled.Replay10
}
