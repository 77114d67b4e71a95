// An R8-merged holder of androidx.compose.material.icons getters, chosen from the labels and content
// descriptions beside each use.
package app.icons.videos

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.VideoLibrary
import androidx.compose.ui.graphics.vector.ImageVector

object VideoIcons {
    /** "Videos". */
    @JvmStatic fun videos(): ImageVector = Icons.Filled.VideoLibrary
}
