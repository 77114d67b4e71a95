// An R8-merged holder of androidx.compose.material.icons getters, chosen from the labels and content
// descriptions beside each use.
package app.icons.tv

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Tv
import androidx.compose.ui.graphics.vector.ImageVector

object TvIcons {
    /** The TV connection card. */
    @JvmStatic fun tv(): ImageVector = Icons.Filled.Tv
}
