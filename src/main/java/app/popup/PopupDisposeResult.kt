// The effect result of the popup's position update (compose-ui, internal): nothing to undo.
package app.popup

import androidx.compose.runtime.DisposableEffectResult

class PopupDisposeResult : DisposableEffectResult {
    override fun dispose() {}
}
