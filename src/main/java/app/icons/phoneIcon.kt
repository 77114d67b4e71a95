// Maps the material icon Icons.Filled.PhoneAndroid (androidx.compose.material.icons) under an invented name,
// chosen from where it is used (the phone overlay).
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PhoneAndroid
import androidx.compose.ui.graphics.vector.ImageVector

fun phoneIcon(): ImageVector = Icons.Filled.PhoneAndroid
