// An R8-merged holder of androidx.compose.material.icons getters, chosen from the labels and content
// descriptions beside each use.
package app.text

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.TextFields
import androidx.compose.ui.graphics.vector.ImageVector

object TextIcons {
    /** "Add text". */
    @JvmStatic fun text(): ImageVector = Icons.Filled.TextFields
}
