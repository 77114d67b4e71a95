// The dispose side of three merged DisposableEffects: each removes what its effect added to the
// owner (kind 3 a lifecycle observer from its owner, 5 a session from its holder, 6 a child
// transition, 7 a child animation).
package app.effects

import androidx.compose.runtime.DisposableEffectResult
import app.screens.Value
import app.transition.TransitionAnimation
import app.transition.TransitionState

class DisposeAction(private val owner: Any?, private val kind: Int, private val item: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            3 -> (owner as androidx.lifecycle.LifecycleOwner).lifecycle.removeObserver(item as androidx.lifecycle.LifecycleObserver)
            5 -> (owner as Value).remove(item)
            6 -> (owner as TransitionState).children.remove(item)
            else -> (owner as TransitionAnimation).animations.remove(item)
        }
    }
}
