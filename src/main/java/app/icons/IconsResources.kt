// An R8-merged holder of androidx.compose.material.icons getters, chosen from the labels and content
// descriptions beside each use.
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Sync
import androidx.compose.ui.graphics.vector.ImageVector

object IconsResources {
    /** "Favorites". */
    @JvmStatic fun favorite(): ImageVector = Icons.Filled.Favorite

    /** "Continue" (shows "Auto"). */
    @JvmStatic fun sync(): ImageVector = Icons.Filled.Sync
}
