// An R8-merged holder of androidx.compose.material.icons getters, chosen from the labels and content
// descriptions beside each use.
package successicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector

object SuccessIcon {
    /** A transfer status that is done. */
    @JvmStatic fun get(): ImageVector = Icons.Filled.CheckCircle
}
