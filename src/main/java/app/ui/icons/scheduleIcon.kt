// androidx.compose.material.icons getter under the name app.ui.icons.scheduleIcon: Icons.Filled.Schedule,
// a transfer not yet completed.
package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.ui.graphics.vector.ImageVector

fun scheduleIcon(): ImageVector = Icons.Filled.Schedule
