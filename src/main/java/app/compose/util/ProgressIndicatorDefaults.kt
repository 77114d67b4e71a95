package app.compose.util

import androidx.compose.runtime.Composable
import app.remote.MediaViewModel

/** The QR scanner route (pairing with a TV by its QR code), reached by name from the route switch. */
object ProgressIndicatorDefaults {
    @Composable
    fun QrScannerScreen(viewModel: MediaViewModel, accentColor: Long): Unit =
        TODO("the QR scanner screen is not in the tree")
}
