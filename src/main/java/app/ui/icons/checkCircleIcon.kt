// androidx.compose.material.icons getter under the name app.ui.icons.checkCircleIcon:
// Icons.Filled.CheckCircle, a completed transfer.
package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector

fun checkCircleIcon(): ImageVector = Icons.Filled.CheckCircle
