// kotlinx.coroutines.android.HandlerDispatcher; IoDispatcher(handler) = Handler.asCoroutineDispatcher(),
// the HandlerContext that AndroidDispatcherFactory makes the Main dispatcher of.
package app.dispatch2

import android.os.Handler
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

typealias IoDispatcher = HandlerDispatcher

fun IoDispatcher(handler: Handler): IoDispatcher = handler.asCoroutineDispatcher()
