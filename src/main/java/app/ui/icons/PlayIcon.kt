// androidx.compose.material.icons getter under the name app.ui.icons.PlayIcon: Icons.Filled.PlayArrow
// ("Play/Pause" while paused).
package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.ui.graphics.vector.ImageVector

val PlayIcon: ImageVector get() = Icons.Filled.PlayArrow
