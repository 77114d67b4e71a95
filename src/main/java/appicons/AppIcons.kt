// An R8-merged holder: androidx.compose.material.icons getters, chosen from the labels and content
// descriptions beside each use. Its logoPainter (the app's own logo painter) is not joined here.
package appicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DeleteForever
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.ui.graphics.vector.ImageVector

object AppIcons {
    /** The more button. */
    @JvmStatic fun moreIcon(): ImageVector = Icons.Filled.MoreVert

    /** The red prompt of the permanent delete. */
    @JvmStatic fun redActionIcon(): ImageVector = Icons.Filled.DeleteForever
}
