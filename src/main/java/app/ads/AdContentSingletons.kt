// The home-entry card's two contents under the names AdViewContent reads them by: AdStateKeys' blocks.
package app.ads

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import w.uncheckedCast

object AdContentSingletons {
    /** The close button's "X" (PlaceholderTextContent). */
    val iconButtonContent: @Composable () -> Unit get() = AdStateKeys.NATIVE_AD_KEY.uncheckedCast()

    /** "Continue to app" (ContinueButtonContent). */
    val buttonContent: @Composable RowScope.() -> Unit get() = AdStateKeys.UI_STATE_KEY.uncheckedCast()
}
