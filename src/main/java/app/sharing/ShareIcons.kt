// An R8-merged holder of an androidx.compose.material.icons getter (Icons.Filled.Share) under the name
// ShareIcons.
package app.sharing

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.ui.graphics.vector.ImageVector

object ShareIcons {
    /** "Share". */
    @JvmStatic fun shareIcon(): ImageVector = Icons.Filled.Share
}
