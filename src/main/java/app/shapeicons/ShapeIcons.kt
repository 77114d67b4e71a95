// An R8-merged holder: androidx.compose.material.icons getters, chosen from the labels and content
// descriptions beside each use, and the cached backing field that the app's inlined icon builder fills.
package app.shapeicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Checklist
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.ui.graphics.vector.ImageVector

object ShapeIcons {
    /** Cache of the Filled.Rectangle vector built in ContentSlot. */
    @JvmField var rectangleIcon: ImageVector? = null

    /** "Select". */
    @JvmStatic fun selectIcon(): ImageVector = Icons.Filled.Checklist

    /** "Start". */
    @JvmStatic fun startIcon(): ImageVector = Icons.Filled.PlayArrow
}
