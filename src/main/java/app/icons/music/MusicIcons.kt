// An R8-merged holder of androidx.compose.material.icons getters, chosen from the labels and content
// descriptions beside each use.
package app.icons.music

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.ui.graphics.vector.ImageVector

object MusicIcons {
    /** "Songs". */
    @JvmStatic fun songs(): ImageVector = Icons.Filled.MusicNote
}
