// Maps the material icon Icons.AutoMirrored.Filled.Send (androidx.compose.material.icons) under an invented name,
// chosen from the label ("Send Files") beside its use.
package app.sendicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.ui.graphics.vector.ImageVector

fun sendFilesIcon(): ImageVector = Icons.AutoMirrored.Filled.Send
