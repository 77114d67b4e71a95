// androidx.compose.animation's Transition.AnimatedContent restart lambda under its R8 name: recomposes
// the hand-expanded form (app.compose.util.ComposeHelpers.transitionAnimatedContent) with its arguments.
package L

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.util.ComposeHelpers

/**
 * Holds every argument of one transitionAnimatedContent call so that call can be rerun unchanged
 * when the scope recomposes.
 */
class T0_2(
    private val transition: Transition<Any?>,
    private val modifier: Modifier,
    private val transitionSpec: (Any?) -> Any?,
    private val contentKey: (Any?) -> Any?,
    private val content: W.b_2,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The Int the recomposer passes is not used; only the stored changed word, with bit 0 set,
     * goes through O.d_2.f0.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        ComposeHelpers.transitionAnimatedContent(
            transition, modifier, transitionSpec, contentKey, content, composer, O.d_2.f0(changed or 1),
        )
    }
}
