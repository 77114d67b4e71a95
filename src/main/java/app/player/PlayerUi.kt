// An R8-merged holder, PlayerUi: its library member is the androidx.compose.material.icons getter
// Icons.Filled.Stop. Its device composable (deviceContent) is the app's own code.
package app.player

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Stop
import androidx.compose.ui.graphics.vector.ImageVector

object PlayerUi {
    /** "Stop" (while streaming). */
    @JvmStatic fun stopIcon(): ImageVector = Icons.Filled.Stop
}
