// androidx.compose.material.icons getter under the name app.ui.icons.ResetIcon: Icons.Filled.RestartAlt,
// the "Reset" card's icon.
package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.RestartAlt
import androidx.compose.ui.graphics.vector.ImageVector

object ResetIcon {
    @JvmStatic fun icon(): ImageVector = Icons.Filled.RestartAlt
}
