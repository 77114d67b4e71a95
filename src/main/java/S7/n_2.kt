// kotlinx.coroutines.internal.MainDispatcherLoader under its R8 name: the field a is its dispatcher,
// the one Dispatchers.Main returns.
package S7

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

object n_2 {
    @JvmField val a: MainCoroutineDispatcher = Dispatchers.Main
}
