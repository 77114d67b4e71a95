// Maps the material icon Icons.Filled.Check (androidx.compose.material.icons) under an invented name,
// chosen from the content description ("Selected") beside its use.
package app.icons.files

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.graphics.vector.ImageVector

fun checkIcon(): ImageVector = Icons.Filled.Check
