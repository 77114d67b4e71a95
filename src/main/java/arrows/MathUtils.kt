// An R8-merged holder of androidx.compose.material.icons getters, chosen from the labels and content
// descriptions beside each use.
package arrows

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.Speed
import androidx.compose.ui.graphics.vector.ImageVector

object MathUtils {
    /** "Previous page", the left arrow. */
    @JvmStatic fun leftArrowIcon(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft

    /** "High Speed". */
    @JvmStatic fun speedIcon(): ImageVector = Icons.Filled.Speed
}
