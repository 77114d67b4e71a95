// Maps the material icon Icons.Filled.QrCode (androidx.compose.material.icons) under an invented name,
// chosen from where it is used (the QR badge of the pairing card).
package app.graphics.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.QrCode
import androidx.compose.ui.graphics.vector.ImageVector

val QrBadgeIcon: ImageVector get() = Icons.Filled.QrCode
