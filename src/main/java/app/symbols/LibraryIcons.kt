// An R8-merged holder of androidx.compose.material.icons getters, chosen from the labels and content
// descriptions beside each use.
package app.symbols

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LibraryMusic
import androidx.compose.ui.graphics.vector.ImageVector

object LibraryIcons {
    /** "Library". */
    @JvmStatic fun libraryMusic(): ImageVector = Icons.Filled.LibraryMusic
}
