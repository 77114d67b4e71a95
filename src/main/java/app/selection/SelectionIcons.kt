// An R8-merged holder of an androidx.compose.material.icons getter (Icons.Filled.Close) under the name
// SelectionIcons.
package app.selection

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector

object SelectionIcons {
    /** Cancel selection (shown while selecting, in place of the select icon). */
    @JvmStatic fun cancelIcon(): ImageVector = Icons.Filled.Close
}
