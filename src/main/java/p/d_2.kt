// androidx.compose.animation's AnimatedContent restart lambda under its R8 name: recomposes the
// hand-expanded AnimatedContent (app.compose.util.ComposeHelpers.animatedContent) with its arguments.
package p

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.util.ComposeHelpers

/**
 * Keeps every argument of one animatedContent call, so the whole call can be replayed against a
 * new Composer.
 */
class d_2(
    private val targetState: Any?,
    private val modifier: Modifier,
    private val transitionSpec: (Any?) -> Any?,
    private val contentAlignment: Alignment,
    private val label: String?,
    private val contentKey: c_2,
    private val content: W.b_2,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * The flags passed in are not read; the stored changed value is used instead.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        // changed or 1 sets the lowest bit before O.d_2.f0 sees it, so a stored 6 becomes 7.
        // defaults goes through untouched.
        ComposeHelpers.animatedContent(
            targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content, composer,
            O.d_2.f0(changed or 1), defaults,
        )
    }
}
