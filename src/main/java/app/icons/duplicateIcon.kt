// Maps the material icon Icons.Filled.ContentCopy (androidx.compose.material.icons) under an invented name,
// chosen from the label ("Duplicate") beside its use.
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.ui.graphics.vector.ImageVector

fun duplicateIcon(): ImageVector = Icons.Filled.ContentCopy
