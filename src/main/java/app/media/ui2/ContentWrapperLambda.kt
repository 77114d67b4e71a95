/*
 * Picks the screen from scannerState: 0 shows QrScannerScreen, and any other value shows
 * DrawWithContent. Both get the same modifier and scan callback.
 */
package app.media.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier as Modifier2

class ContentWrapperLambda(
    private val state: Modifier2,
    private val onQrCodeScanned: Function1<String, Unit>,
    private val onClose: Int,
    private val scannerState: Int
) {
    @Composable
    operator fun invoke() {
        when (scannerState) {
            0 -> QrScannerScreen(state, onQrCodeScanned)
            else -> DrawWithContent(state, onQrCodeScanned)
        }
    }
}
