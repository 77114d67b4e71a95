// The R8 bin MediaProgress: the qr_scanner route's compiled form, which its restart lambda
// (app.transfer.CastScreenLambda variant 6) calls.
package app.compose.util

import androidx.compose.runtime.Composer
import app.remote.MediaViewModel
import w.callComposable

object MediaProgress {
    /** ProgressIndicatorDefaults.QrScannerScreen with the Composer its restart lambda holds. */
    @JvmStatic
    fun Progress(viewModel: MediaViewModel, accentColor: Long, composer: Composer, changed: Int) =
        composer.callComposable { ProgressIndicatorDefaults.QrScannerScreen(viewModel, accentColor) }
}
