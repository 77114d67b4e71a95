// An R8-merged holder of androidx.compose.material.icons getters (Icons.Filled.*, Icons.AutoMirrored.*)
// under the name AppIcons, chosen from the labels beside each use.
package app.share.actions

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.LinkOff
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.ui.graphics.vector.ImageVector

object AppIcons {
    /** "Next", "Start DemoLink" (trailing arrow). */
    @JvmStatic fun arrowForward(): ImageVector = Icons.AutoMirrored.Filled.ArrowForward

    /** "Info". */
    @JvmStatic fun infoIcon(): ImageVector = Icons.Filled.Info

    /** "Reset". */
    @JvmStatic fun refreshIcon(): ImageVector = Icons.Filled.Refresh

    /** "Disconnect" (the red outlined button). */
    @JvmStatic fun disconnectIcon(): ImageVector = Icons.Filled.LinkOff
}
