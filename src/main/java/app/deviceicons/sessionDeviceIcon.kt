// Maps the material icon Icons.Filled.Devices (androidx.compose.material.icons) under an invented name,
// chosen from where it is used (the connected-session row).
package app.deviceicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Devices
import androidx.compose.ui.graphics.vector.ImageVector

fun sessionDeviceIcon(): ImageVector = Icons.Filled.Devices
