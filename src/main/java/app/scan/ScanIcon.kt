// An androidx.compose.material.icons getter (Icons.Filled.Sync) imported from the package as a
// top-level property.
package app.scan

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Sync
import androidx.compose.ui.graphics.vector.ImageVector

/** "Scan", "Scan Media". */
val scanIcon: ImageVector get() = Icons.Filled.Sync
