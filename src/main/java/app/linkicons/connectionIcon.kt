// Maps the material icon Icons.Filled.Link (androidx.compose.material.icons) under an invented name,
// chosen from where it is used (the connection card).
package app.linkicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Link
import androidx.compose.ui.graphics.vector.ImageVector

fun connectionIcon(): ImageVector = Icons.Filled.Link
