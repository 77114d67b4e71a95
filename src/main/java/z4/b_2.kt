// An R8-merged holder of androidx.compose.material.icons getters (Icons.Filled.*), chosen from the labels
// and content descriptions beside each use.
package z4

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.PauseCircle
import androidx.compose.material.icons.filled.PlayCircle
import androidx.compose.material.icons.filled.Slideshow
import androidx.compose.material.icons.filled.Wifi
import androidx.compose.ui.graphics.vector.ImageVector

object b_2 {
    /** The bookmarked page (the outline form is the cached y6.a_2.b). */
    @JvmStatic fun r(): ImageVector = Icons.Filled.Bookmark

    /** "Copy". */
    @JvmStatic fun t(): ImageVector = Icons.Filled.ContentCopy

    /** "Downloads". */
    @JvmStatic fun u(): ImageVector = Icons.Filled.Download

    /** "Favorite", "Favorites". */
    @JvmStatic fun v(): ImageVector = Icons.Filled.Favorite

    /** "Transfer History". */
    @JvmStatic fun w(): ImageVector = Icons.Filled.History

    /** "Pause TV document". */
    @JvmStatic fun y(): ImageVector = Icons.Filled.PauseCircle

    /** "Continue" watching. */
    @JvmStatic fun z(): ImageVector = Icons.Filled.PlayCircle

    /** "POWERPOINT" documents. */
    @JvmStatic fun D(): ImageVector = Icons.Filled.Slideshow

    /** Sharing this phone's media with TVs on the network. */
    @JvmStatic fun H(): ImageVector = Icons.Filled.Wifi
}
