// An R8 lambda group of androidx.compose.ui.window (R8 name Y0.a_2), told apart by kind; kind 0 is the
// Dialog composable's DisposableEffect: shows the dialog, and on dispose dismisses it and disposes its
// composition.
package Y0

import androidx.activity.ComponentDialog
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.window.WindowAccess

class a_2(private val captured: Any?, private val kind: Int) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult =
        when (kind) {
            0 -> {
                val dialog = captured as ComponentDialog
                dialog.show()
                object : DisposableEffectResult {
                    override fun dispose() {
                        dialog.dismiss()
                        WindowAccess.disposeComposition(dialog)
                    }
                }
            }
            else -> throw UnsupportedOperationException("Y0.a_2 kind $kind is not joined")
        }
}
