// Maps the material icon Icons.Filled.Delete (androidx.compose.material.icons) under an invented name,
// chosen from the label ("Delete layer") beside its use.
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.ui.graphics.vector.ImageVector

fun deleteLayerIcon(): ImageVector = Icons.Filled.Delete
