// kotlinx.coroutines.Dispatchers under its R8 name: a is Default, b is IO.
package N7

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object M_2 {
    @JvmField val a: CoroutineDispatcher = Dispatchers.Default

    @JvmField val b: CoroutineDispatcher = Dispatchers.IO
}
