// A restart lambda of R8's copy of androidx.compose.ui.window's private DialogLayout
// (app.browse.SearchCallbackBase.stackLayout), under its R8 name: recomposes it with its arguments.
package D

import O.d_2
import androidx.compose.runtime.Composer
import app.browse.SearchCallbackBase

class n_2(
    private val modifier: androidx.compose.ui.Modifier,
    private val content: W.b_2,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            5 -> SearchCallbackBase.stackLayout(modifier, content, composer, d_2.f0(this.changed or 1))
            else -> throw UnsupportedOperationException("D.n_2 kind $kind is not joined")
        }
    }
}
