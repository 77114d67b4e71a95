// Maps the material icon Icons.Filled.BorderOuter (androidx.compose.material.icons) under an invented name,
// chosen from the content description ("Outline") beside its use.
package bordericons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BorderOuter
import androidx.compose.ui.graphics.vector.ImageVector

fun ButtonIconGetBorder(): ImageVector = Icons.Filled.BorderOuter
