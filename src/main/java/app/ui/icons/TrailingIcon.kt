// androidx.compose.material.icons getter under the name app.ui.icons.TrailingIcon:
// Icons.AutoMirrored.Filled.KeyboardArrowRight, the device card's trailing icon when it has no action.
package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.ui.graphics.vector.ImageVector

val TrailingIcon: ImageVector get() = Icons.AutoMirrored.Filled.KeyboardArrowRight
