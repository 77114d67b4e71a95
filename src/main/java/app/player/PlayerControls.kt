// The R8 bin PlayerControls: the home route's compiled form, which its restart lambda
// (app.transfer.CastScreenLambda variant 1) calls.
package app.player

import androidx.compose.runtime.Composer
import app.remote.MediaViewModel
import app.ui.helpers.AppHelpers
import w.callComposable

object PlayerControls {
    /** AppHelpers.HomeScreen with the Composer its restart lambda holds. */
    @JvmStatic
    fun Controls(viewModel: MediaViewModel, accentColor: Long, composer: Composer, changed: Int) =
        composer.callComposable { AppHelpers.HomeScreen(viewModel, accentColor) }
}
