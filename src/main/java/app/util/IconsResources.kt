// An R8-merged holder of an androidx.compose.material.icons getter (Icons.Filled.Numbers) under the
// name IconsResources, read as a property.
package app.util

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Numbers
import androidx.compose.ui.graphics.vector.ImageVector

object IconsResources {
    /** The PDF menu's undescribed icon, the one that follows the "Page number" label. */
    @JvmStatic val emptyIcon: ImageVector get() = Icons.Filled.Numbers
}
