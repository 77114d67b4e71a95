// Maps the material icon Icons.Filled.QrCodeScanner (androidx.compose.material.icons) under an invented name,
// chosen from where it is used (the scanner tile of the pairing screen).
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.QrCodeScanner
import androidx.compose.ui.graphics.vector.ImageVector

val ScannerIcon: ImageVector get() = Icons.Filled.QrCodeScanner
