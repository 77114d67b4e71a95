// kotlinx.coroutines.Dispatchers.IO in the merged helper bin DispatcherHolder.
package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object DispatcherHolder {
    @JvmField val io: CoroutineDispatcher = Dispatchers.IO

    @JvmField val dispatcher: CoroutineDispatcher = Dispatchers.IO
}
