// androidx.compose.runtime's rememberCoroutineScope remember step under an invented name:
// createCompositionScope(scope, composer) wraps the composition's coroutine scope (O.d_2.B,
// createCompositionCoroutineScope) in its CompositionScopedCoroutineScopeCanceller and remembers it
// (the R8 holder q.i_2.d).
package animation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope

object CoroutineScopes {
    @JvmStatic
    fun createCompositionScope(scope: CoroutineScope, composer: Composer): RememberObserver = q.i_2.d(scope, composer)
}
