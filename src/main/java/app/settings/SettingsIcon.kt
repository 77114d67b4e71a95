// An androidx.compose.material.icons getter (Icons.Filled.Settings) imported from the package as a
// top-level property.
package app.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.ui.graphics.vector.ImageVector

/** "Settings". */
val settingsIcon: ImageVector get() = Icons.Filled.Settings
