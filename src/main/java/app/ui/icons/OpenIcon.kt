// androidx.compose.material.icons getter under the name app.ui.icons.OpenIcon:
// Icons.AutoMirrored.Filled.OpenInNew, the device card's "Open" icon.
package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.OpenInNew
import androidx.compose.ui.graphics.vector.ImageVector

val OpenIcon: ImageVector get() = Icons.AutoMirrored.Filled.OpenInNew
