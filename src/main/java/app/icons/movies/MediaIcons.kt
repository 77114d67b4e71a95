// An R8-merged holder of androidx.compose.material.icons getters, chosen from the labels and content
// descriptions beside each use.
package app.icons.movies

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Movie
import androidx.compose.ui.graphics.vector.ImageVector

object MediaIcons {
    /** "Movies". */
    @JvmStatic fun movies(): ImageVector = Icons.Filled.Movie
}
