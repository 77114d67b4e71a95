// Maps the material icon Icons.Filled.Tv (androidx.compose.material.icons) under an invented name,
// chosen from the content description ("TV") beside its use.
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Tv
import androidx.compose.ui.graphics.vector.ImageVector

val tvIcon: ImageVector get() = Icons.Filled.Tv
