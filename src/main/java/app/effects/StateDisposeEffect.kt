package app.effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

/** What a screen held in [state] is let go when the screen leaves (StateSetterAction kinds 3 and 7). */
class StateDisposeEffect(private val state: MutableState<Any?>, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        state.value = null
    }
}
