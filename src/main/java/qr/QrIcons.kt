// An R8-merged holder of an androidx.compose.material.icons getter (Icons.Filled.QrCodeScanner) under
// the name QrIcons.
package qr

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.QrCodeScanner
import androidx.compose.ui.graphics.vector.ImageVector

object QrIcons {
    /** "Scan QR", "Scan TV QR". */
    @JvmStatic fun qrIcon(): ImageVector = Icons.Filled.QrCodeScanner
}
