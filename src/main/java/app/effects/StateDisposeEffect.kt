package app.effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

/**
 * The dispose side of StateSetterAction's effect cases 3 and 7, which no file builds: what they undo
 * on dispose is not known, and disposing does nothing.
 */
class StateDisposeEffect(private val state: MutableState<*>, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {}
}
