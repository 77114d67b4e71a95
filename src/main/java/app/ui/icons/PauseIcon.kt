// androidx.compose.material.icons getter under the name app.ui.icons.PauseIcon: Icons.Filled.Pause
// ("Play/Pause" while playing).
package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.ui.graphics.vector.ImageVector

val PauseIcon: ImageVector get() = Icons.Filled.Pause
