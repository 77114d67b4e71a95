// An R8-merged holder of androidx.compose.material.icons getters, chosen from the labels and content
// descriptions beside each use.
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Flip
import androidx.compose.material.icons.filled.RotateLeft
import androidx.compose.ui.graphics.vector.ImageVector

object EditorIcons {
    /** "Rotate left". */
    @JvmStatic fun rotateLeft(): ImageVector = Icons.Filled.RotateLeft

    /** "Mirror", "Flip H", "Flip V". */
    @JvmStatic fun flip(): ImageVector = Icons.Filled.Flip

    /** "Close timer", "Close". */
    @JvmStatic fun close(): ImageVector = Icons.Filled.Close
}
