/*
 * Ties a View and its SessionHost to a coroutine scope and runs input observation as one exclusive
 * session block that shares the pending reference. Each session the block opens prepares the
 * host's input state, stores a new TextInputSession as the host's active session and waits. On
 * cancellation, a SessionCallback of kind 3 runs with the session scope and this delegate.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import android.view.View
import androidx.compose.ui.text.input.TextInputSession
import app.input.SessionHost
import app.input.*
import app.session.ExclusiveSessionBlock
import app.util.ViewStateBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.atomic.AtomicReference
import androidx.compose.ui.platform.InputMethodSession

class ViewScopeDelegate(
    val view: View,
    val session: SessionHost,
    val scope: CoroutineScope,
) : CoroutineScope by scope {
    /**
     * Starts empty and is handed to ExclusiveSessionBlock on every observeInput call.
     */
    val pending = AtomicReference<Any?>(null)

    suspend fun observeInput(handler: ViewStateBuilder): Nothing {
        // Installs a new input session and suspends until it is cancelled.
        val openSession: suspend (InputMethodSession) -> Nothing = { sessionScope ->
            suspendCancellableCoroutine { continuation ->
                val host = session
                val state = host.inputState
                state.prepare()
                val inputSession = TextInputSession(host, state)
                host.activeSession.set(inputSession)
                continuation.invokeOnCancellation(SessionCallback(sessionScope, 3, this@ViewScopeDelegate))
            }
        }
        coroutineScope(ExclusiveSessionBlock(SessionCallback(handler, 2, this), pending, openSession, null))
    }
}
