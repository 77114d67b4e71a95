// Maps the material icon Icons.AutoMirrored.Filled.Undo (androidx.compose.material.icons) under an invented name,
// chosen from the label ("Layer undo") beside its use.
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Undo
import androidx.compose.ui.graphics.vector.ImageVector

fun undoIcon(): ImageVector = Icons.AutoMirrored.Filled.Undo
