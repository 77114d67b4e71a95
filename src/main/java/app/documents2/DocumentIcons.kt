// An R8-merged holder of androidx.compose.material.icons getters (Icons.Filled.*, Icons.AutoMirrored.*)
// under the name DocumentIcons, and two more getters the code imports from the package as top-level
// functions (cleanupIcon, getStorageIcon); chosen from the labels beside each use.
package app.documents2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.RotateRight
import androidx.compose.material.icons.filled.CleaningServices
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Storage
import androidx.compose.ui.graphics.vector.ImageVector

object DocumentIcons {
    /** "Remove image". */
    @JvmStatic fun removeImage(): ImageVector = Icons.Filled.Close

    /** "Rotate right". */
    @JvmStatic fun rotateRight(): ImageVector = Icons.AutoMirrored.Filled.RotateRight
}

/** The storage-cleanup badge (shown while no cleanup runs). */
fun cleanupIcon(): ImageVector = Icons.Filled.CleaningServices

/** "No local media found yet" (scan phone storage). */
fun getStorageIcon(): ImageVector = Icons.Filled.Storage
