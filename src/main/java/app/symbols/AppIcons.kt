// An R8-merged holder of androidx.compose.material.icons getters, chosen from the labels and content
// descriptions beside each use.
package app.symbols

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Description
import androidx.compose.ui.graphics.vector.ImageVector

object AppIcons {
    /** A document that is not a PDF. */
    @JvmStatic fun documentIcon(): ImageVector = Icons.Filled.Description
}
