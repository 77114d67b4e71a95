// Maps the material icon Icons.Filled.PhoneAndroid (androidx.compose.material.icons) under an invented name,
// chosen from the label ("Phone Slides") beside its use.
package app.icons.device

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PhoneAndroid
import androidx.compose.ui.graphics.vector.ImageVector

fun phoneIcon(): ImageVector = Icons.Filled.PhoneAndroid
