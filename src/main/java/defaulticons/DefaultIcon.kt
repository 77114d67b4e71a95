// An R8-merged holder of androidx.compose.material.icons getters, chosen from the labels and content
// descriptions beside each use.
package defaulticons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.ui.graphics.vector.ImageVector

object DefaultIcon {
    /** A transfer status that is neither done nor failed (queued, in progress). */
    @JvmStatic fun get(): ImageVector = Icons.Filled.Schedule
}
