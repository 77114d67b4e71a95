// An R8-merged holder of androidx.compose.material.icons getters, chosen from the labels and content
// descriptions beside each use.
package app.vectors

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Speed
import androidx.compose.ui.graphics.vector.ImageVector

object PlaybackIcons {
    /** The playback speed action ("1.0x"). */
    @JvmStatic fun speedIcon(): ImageVector = Icons.Filled.Speed
}
