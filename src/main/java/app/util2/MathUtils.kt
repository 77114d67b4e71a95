// A material icon getter (androidx.compose.material.icons): applyTimerIcon = Icons.Filled.Check, the
// "Apply timer" action.
package app.util2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.graphics.vector.ImageVector

object MathUtils {
    @JvmStatic
    val applyTimerIcon: ImageVector get() = Icons.Filled.Check
}
