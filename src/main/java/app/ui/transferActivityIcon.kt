// androidx.compose.material.icons getter under the name app.ui.transferActivityIcon:
// Icons.Filled.SwapVert, the "Transfer activity" header's icon.
package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SwapVert
import androidx.compose.ui.graphics.vector.ImageVector

fun transferActivityIcon(): ImageVector = Icons.Filled.SwapVert
