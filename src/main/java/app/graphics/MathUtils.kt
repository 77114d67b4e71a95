// An R8-merged holder of androidx.compose.material.icons getters, chosen from the labels and content
// descriptions beside each use.
package app.graphics

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Tv
import androidx.compose.ui.graphics.vector.ImageVector

object MathUtils {
    /** "Playing on TV", "Paused on TV", the play-on-TV action. */
    @JvmStatic fun tvIcon(): ImageVector = Icons.Filled.Tv
}
