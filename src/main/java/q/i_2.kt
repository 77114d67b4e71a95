// An R8-merged holder: d = the remember step of rememberCoroutineScope (wraps the composition's
// coroutine scope in its CompositionScopedCoroutineScopeCanceller and remembers it); f = the ordinal of
// an enum R8 unboxed to an Int (its ordinal + 1, 0 being null), as WorkManager's type converters switch on it.
package q

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope

object i_2 {
    @JvmStatic
    fun d(scope: CoroutineScope, composer: Composer): RememberObserver {
        val canceller = O.RuntimeAccess.newCanceller(scope)
        composer.updateRememberedValue(canceller)
        return canceller
    }

    @JvmStatic
    fun f(unboxedEnum: Int): Int = unboxedEnum - 1
}
