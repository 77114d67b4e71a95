// An R8 lambda group (R8 name j6.g) of one-argument lambdas, told apart by kind; kind 28 is
// LazyLayoutPinnableItem's DisposableEffect: on dispose the item lets go of its pins
// (onDisposed). Kind 3 (the image editor's filtered drawing) waits on its app code.
package j6

import androidx.compose.foundation.lazy.layout.LazyLayoutAccess
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.layout.PinnableContainer

class g(private val captured: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? =
        when (kind) {
            28 -> object : DisposableEffectResult {
                override fun dispose() = LazyLayoutAccess.onDisposed(captured as PinnableContainer)
            }
            else -> throw UnsupportedOperationException("j6.g kind $kind is not joined")
        }
}
