package app.remote

import app.dispatch2.DispatchLambda
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The cache-only clean-up (cacheOnlyCleanup) as the storage screen launches it. */
@Suppress("UNUSED_PARAMETER")
fun CacheOnlyCleanupJob(viewModel: MediaViewModel, callback: DispatchLambda, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { cacheOnlyCleanup(viewModel, callback) }
