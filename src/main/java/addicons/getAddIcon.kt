// Maps the material icon Icons.Filled.Add (androidx.compose.material.icons) under an invented name,
// chosen from the label ("Add") beside its use.
package addicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.graphics.vector.ImageVector

fun getAddIcon(): ImageVector = Icons.Filled.Add
