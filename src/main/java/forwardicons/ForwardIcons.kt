// An R8-merged holder of androidx.compose.material.icons getters, chosen from the labels and content
// descriptions beside each use.
package forwardicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.Forward10
import androidx.compose.ui.graphics.vector.ImageVector

object ForwardIcons {
    /** "Forward 10". */
    @JvmStatic fun forward10Icon(): ImageVector = Icons.Filled.Forward10

    /** "Next image". */
    @JvmStatic fun nextImageIcon(): ImageVector = Icons.Filled.ChevronRight
}
