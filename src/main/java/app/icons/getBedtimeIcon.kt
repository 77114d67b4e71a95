// Maps the material icon Icons.Filled.Bedtime (androidx.compose.material.icons) under an invented name,
// chosen from the label ("Sleep timer") beside its use.
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bedtime
import androidx.compose.ui.graphics.vector.ImageVector

fun getBedtimeIcon(): ImageVector = Icons.Filled.Bedtime
