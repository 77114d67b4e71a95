// Maps androidx.compose.runtime top-level functions (as O.d_2 calls them) under the invented holder name
// runtime.ComposeEffects: updateNode = Updater.set, rememberUpdatedState, launchedEffect =
// LaunchedEffect(key1, block), disposableEffect = DisposableEffect(key1, effect), effectContext = the
// composition's coroutine scope that rememberCoroutineScope builds by default
// (createCompositionCoroutineScope(EmptyCoroutineContext, composer), O.d_2.B).
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import O.d_2

object ComposeEffects {
    @JvmStatic
    fun updateNode(composer: Composer, value: Any?, block: Function2<*, *, *>) = d_2.b0(composer, value, block)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> rememberUpdatedState(value: T, composer: Composer): State<T> = d_2.X(value, composer) as State<T>

    @JvmStatic
    fun launchedEffect(composer: Composer, key1: Any?, block: Function2<*, *, *>) = d_2.f(composer, key1, block)

    @JvmStatic
    fun disposableEffect(key1: Any?, effect: Function1<*, *>, composer: Composer) = d_2.e(key1, effect, composer)

    @JvmStatic
    fun effectContext(composer: Composer): CoroutineScope = d_2.B(composer)
}
