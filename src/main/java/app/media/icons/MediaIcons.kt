package app.media.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Movie
import androidx.compose.material.icons.filled.SystemUpdate
import androidx.compose.ui.graphics.vector.ImageVector

/** An R8-merged holder of icon getters (material icons), named by the buttons that show them. */
object MediaIcons {
    /** Update Now. */
    @JvmStatic fun getSystemUpdateIcon(): ImageVector = Icons.Filled.SystemUpdate

    /** New, New Playlist. */
    @JvmStatic fun getAddIcon(): ImageVector = Icons.Filled.Add

    /** The Movies tile. */
    @JvmStatic fun movies(): ImageVector = Icons.Filled.Movie
}
