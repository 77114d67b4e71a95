package app.effects

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import ui.AppToastManager

/** The end of registerContext's effect (kind 12): the context no longer takes the toasts. */
class ContextDisposable(private val context: Context, private val kind: Int) : DisposableEffectResult {
    override fun dispose() = AppToastManager.unregister(context)
}
