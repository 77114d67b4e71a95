// The result of the editor's DisposableEffect (PlayerUiLambdas kind 20, disposeEffect): the effect
// holds nothing, so its disposal has nothing to release. [kind] is the R8-merged class's kind.
package app.compose

import androidx.compose.runtime.DisposableEffectResult

class EffectCleanup(private val kind: Int) : DisposableEffectResult {
    override fun dispose() = Unit
}
