// kotlinx.coroutines.android.HandlerDispatcherKt: create(looper) = Looper.asHandler(async = true), the
// handler AndroidDispatcherFactory builds the Main dispatcher on.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package mainlooper

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.android.asHandler

object MainLooperDispatchers {
    @JvmStatic
    fun create(looper: Looper): Handler = looper.asHandler(async = true)
}
