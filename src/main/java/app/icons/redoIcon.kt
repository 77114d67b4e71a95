// Maps the material icon Icons.AutoMirrored.Filled.Redo (androidx.compose.material.icons) under an invented name,
// chosen from the label ("Layer redo") beside its use.
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Redo
import androidx.compose.ui.graphics.vector.ImageVector

fun redoIcon(): ImageVector = Icons.AutoMirrored.Filled.Redo
