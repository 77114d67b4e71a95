package app.library.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.LibraryMusic
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.ui.graphics.vector.ImageVector

/** An R8-merged holder of icon getters (material icons), named by the buttons that show them. */
object LibraryIcons {
    /** Add Media. */
    @JvmStatic fun getAddIcon(): ImageVector = Icons.Filled.Add

    /** Remove. */
    @JvmStatic fun getDeleteOutlineIcon(): ImageVector = Icons.Outlined.Delete

    /** Music. */
    @JvmStatic fun libraryMusic(): ImageVector = Icons.Filled.LibraryMusic
}
