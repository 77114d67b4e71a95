// An R8-merged holder of androidx.compose.material.icons getters, chosen from the labels and content
// descriptions beside each use.
package app.icons.content

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.PlaylistPlay
import androidx.compose.ui.graphics.vector.ImageVector

object ContentIcons {
    /** The playlist card. */
    @JvmStatic fun playlist(): ImageVector = Icons.AutoMirrored.Filled.PlaylistPlay
}
