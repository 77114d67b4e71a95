// androidx.compose.material.icons getters under the name app.ui.IconsResources: the slideshow button's
// "Stop slider" and "Slider" icons (Icons.Filled).
package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Stop
import androidx.compose.ui.graphics.vector.ImageVector

object IconsResources {
    /** "Stop slider". */
    @JvmStatic fun stopIcon(): ImageVector = Icons.Filled.Stop

    /** "Slider". */
    @JvmStatic fun playIcon(): ImageVector = Icons.Filled.PlayArrow
}
