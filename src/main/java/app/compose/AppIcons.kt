// Maps an androidx.compose.material.icons getter under the invented holder name app.compose.AppIcons,
// chosen from the content description beside its use: closeTimerIcon = Icons.Filled.Close ("Close
// timer").
package app.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector

object AppIcons {
    @JvmField
    val closeTimerIcon: ImageVector = Icons.Filled.Close
}
