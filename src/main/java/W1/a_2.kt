// An R8-merged holder of androidx.compose.material.icons getters (Icons.Filled.*), chosen from the labels
// and content descriptions beside each use.
package W1

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.SendToMobile
import androidx.compose.material.icons.filled.Audiotrack
import androidx.compose.material.icons.filled.Photo
import androidx.compose.material.icons.filled.Speed
import androidx.compose.material.icons.filled.TableChart
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    /** "Audio" track. */
    @JvmStatic fun i(): ImageVector = Icons.Filled.Audiotrack

    /** "Photos", "Photo Gallery", an image item. */
    @JvmStatic fun n(): ImageVector = Icons.Filled.Photo

    /** "Send Files", an outgoing transfer. */
    @JvmStatic fun t(): ImageVector = Icons.AutoMirrored.Filled.SendToMobile

    /** Playback "Speed". */
    @JvmStatic fun u(): ImageVector = Icons.Filled.Speed

    /** "EXCEL" documents. */
    @JvmStatic fun v(): ImageVector = Icons.Filled.TableChart
}
