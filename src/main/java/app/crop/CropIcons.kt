// An R8-merged holder of androidx.compose.material.icons getters (Icons.Filled.*) under the name
// CropIcons, chosen from the labels beside each use.
package app.crop

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.ZoomOut
import androidx.compose.ui.graphics.vector.ImageVector

object CropIcons {
    /** "Close crop". */
    @JvmStatic fun closeCrop(): ImageVector = Icons.Filled.Close

    /** "Zoom -". */
    @JvmStatic fun zoomOut(): ImageVector = Icons.Filled.ZoomOut
}
