// An R8-merged holder of androidx.compose.material.icons getters, chosen from the labels and content
// descriptions beside each use.
package app.icons.photos

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Photo
import androidx.compose.ui.graphics.vector.ImageVector

object PhotoIcons {
    /** "Photos". */
    @JvmStatic fun photos(): ImageVector = Icons.Filled.Photo
}
