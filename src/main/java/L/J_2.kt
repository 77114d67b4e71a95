// The restart lambda of R8's copy of androidx.compose.foundation.lazy.grid's LazyGrid
// (app.browse.SearchCallbackBase.lazyList) under its R8 name: recomposes it with its arguments.
package L

import O.d_2
import androidx.compose.runtime.Composer
import app.browse.SearchCallbackBase
import androidx.compose.foundation.layout.Arrangement

/**
 * Holds every argument of one lazyList call so the recomposer can run that call again later with
 * the same values.
 */
class J_2(
    private val modifier: a0.q_2,
    private val state: y.w_2,
    private val slots: y.e_2,
    private val contentPadding: w.b0_2,
    private val flingBehavior: t.m_2,
    private val userScrollEnabled: Boolean,
    private val verticalArrangement: Arrangement.Vertical,
    private val horizontalArrangement: w.e_2,
    private val content: w6.k_2,
    private val changed: Int,
    private val changed1: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The stored changed word is read as this.changed because the invoke parameter of the same
        // name shadows it; bit 0 is set on it before O.d_2.f0, and changed1 goes through f0 as
        // stored.
        SearchCallbackBase.lazyList(
            modifier, state, slots, contentPadding, flingBehavior, userScrollEnabled, verticalArrangement,
            horizontalArrangement, content, composer, d_2.f0(this.changed or 1), d_2.f0(changed1),
        )
    }
}
