// An R8-merged holder of androidx.compose.material.icons getters, chosen from the labels and content
// descriptions beside each use.
package app.images

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.ZoomIn
import androidx.compose.ui.graphics.vector.ImageVector

object ImageIcons {
    /** "Reset crop". */
    @JvmStatic fun reset(): ImageVector = Icons.Filled.Refresh

    /** "Zoom +". */
    @JvmStatic fun zoomIn(): ImageVector = Icons.Filled.ZoomIn
}
