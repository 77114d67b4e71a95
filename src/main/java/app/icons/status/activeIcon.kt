// Maps the material icon Icons.Filled.CheckCircle (androidx.compose.material.icons) under an invented name,
// chosen from the content description ("Active") beside its use.
package app.icons.status

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector

fun activeIcon(): ImageVector = Icons.Filled.CheckCircle
