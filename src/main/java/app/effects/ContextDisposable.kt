package app.effects

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult

/** The dispose step of TvStatusToastLambda's effect kind (see app.ui.registerContext): it undoes nothing. */
class ContextDisposable(private val context: Context, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {}
}
