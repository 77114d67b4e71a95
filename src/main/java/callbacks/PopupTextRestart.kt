package callbacks

import androidx.compose.runtime.Composer
import app.compose.util.ComposeHelpers

/** Restart lambda of ComposeHelpers.messagePopup. kind is the R8 group's variant; 3 is this one. */
class PopupTextRestart(
    private val changed: Int,
    private val kind: Int,
    private val textColor: Long,
    private val message: String,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ComposeHelpers.messagePopup(message, textColor, composer, O.d_2.f0(changed or 1))
    }
}
