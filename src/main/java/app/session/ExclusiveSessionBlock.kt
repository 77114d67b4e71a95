// compose-ui's SessionMutex.withSessionCancellingPrevious (internal there) as the copied text-input
// session (ViewScopeDelegate) runs it: the session [initializer] makes replaces the one [holder]
// keeps, whose job is cancelled; [block] runs with it, and the holder lets it go when it ends.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.session

import app.dispatch.SessionCallback
import androidx.compose.ui.platform.InputMethodSession
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class ExclusiveSessionBlock(
    private val initializer: SessionCallback,
    private val holder: AtomicReference<Any?>,
    private val block: suspend (InputMethodSession) -> Nothing,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Nothing {
    override suspend fun invoke(scope: CoroutineScope): Nothing {
        val session = initializer.createSession()
        val entry: Pair<Job?, Any> = scope.coroutineContext[Job] to session
        (holder.getAndSet(entry) as Pair<*, *>?)?.let { (it.first as Job?)?.cancel() }
        try {
            block(session)
        } finally {
            holder.compareAndSet(entry, null)
        }
    }
}
