// A DisposableEffect result with nothing to undo (R8 bin; kind unused). Written from its callers.
package app.effects2

import androidx.compose.runtime.DisposableEffectResult

class DisposeNoop(@JvmField val kind: Int) : DisposableEffectResult {
    override fun dispose() {}
}
