// App code R8 placed in L (R8 name L.U0_2): restart lambdas told apart by kind; 8 = the remote's quick
// action tile (app.browse.SearchCallbackBase.quickActionButton), recomposed with its arguments.
package L

import androidx.compose.runtime.Composer
import app.browse.SearchCallbackBase
import app.remote.ui.QuickAction

class U0_2(
    private val changed: Int,
    private val kind: Int,
    private val color: Long,
    private val captured: Any?,
    private val modifier: Any?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            8 -> SearchCallbackBase.quickActionButton(captured as QuickAction, color, modifier as a0.q_2, composer, O.d_2.f0(this.changed or 1))
            else -> throw UnsupportedOperationException("L.U0_2 kind $kind is not joined")
        }
    }
}
