// An R8-merged holder of androidx.compose.material.icons getters, chosen from the labels and content
// descriptions beside each use.
package dismissicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BlurOn
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector

object DismissIcons {
    /** Shown before the "Blur brush" label. */
    @JvmStatic fun placeholderIcon(): ImageVector = Icons.Filled.BlurOn

    /** "Close player", "Close", "Dismiss". */
    @JvmStatic fun closeIcon(): ImageVector = Icons.Filled.Close
}
