// An R8-merged holder of androidx.compose.material.icons getters, chosen from the labels and content
// descriptions beside each use.
package imageicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronLeft
import androidx.compose.material.icons.filled.CloudDownload
import androidx.compose.ui.graphics.vector.ImageVector

object ImageIcons {
    /** "Previous image". */
    @JvmStatic fun previousImageIcon(): ImageVector = Icons.Filled.ChevronLeft

    /** The download prompt. */
    @JvmStatic fun tintedIcon(): ImageVector = Icons.Filled.CloudDownload
}
