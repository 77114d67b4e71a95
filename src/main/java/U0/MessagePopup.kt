// App code R8 merged into the holder U0.g: l = the message popup, app.compose.util.ComposeHelpers.messagePopup.
// It sits beside g.kt (an extension on the holder) so that g's library members build apart from the
// phone shell it belongs to.
package U0

import androidx.compose.runtime.Composer
import app.compose.util.ComposeHelpers

fun g.l(message: String, textColor: Long, composer: Composer, changed: Int) =
    ComposeHelpers.messagePopup(message, textColor, composer, changed)
