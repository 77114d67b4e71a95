package L

import androidx.compose.runtime.Composer
import app.compose.util.ComposeHelpers

/** Restart lambda of ComposeHelpers.iconBadge (an app lambda R8 placed in this package). */
class L0_2(
    private val text: String,
    private val icon: n0.f_2,
    private val color: Long,
    private val modifier: a0.n_2,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ComposeHelpers.iconBadge(text, icon, color, modifier, composer, O.d_2.f0(changed or 1))
    }
}
