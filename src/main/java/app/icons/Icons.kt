// An R8-merged holder of androidx.compose.material.icons getters, chosen from the labels and content
// descriptions beside each use.
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector

object Icons {
    /** "Synced". */
    @JvmStatic fun g(): ImageVector = Icons.Filled.CheckCircle
}
