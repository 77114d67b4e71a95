// The coroutine a transition launches to clean up its animation. Written from its callers.
package app.transition

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class TransitionCleanupTask(private val animation: TransitionAnimation, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        animation.cleanUp()
    }
}
