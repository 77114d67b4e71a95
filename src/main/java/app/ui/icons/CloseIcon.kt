// androidx.compose.material.icons getter under the name app.ui.icons.CloseIcon: Icons.Filled.Close,
// the "Cancel" card's icon.
package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector

object CloseIcon {
    @JvmStatic fun icon(): ImageVector = Icons.Filled.Close
}
