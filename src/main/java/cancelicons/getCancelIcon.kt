// Maps the material icon Icons.Filled.Cancel (androidx.compose.material.icons) under an invented name,
// chosen from the label ("Cancel") beside its use.
package cancelicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.ui.graphics.vector.ImageVector

fun getCancelIcon(): ImageVector = Icons.Filled.Cancel
