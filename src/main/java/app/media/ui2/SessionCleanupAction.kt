/*
 * Acts as a no-argument handler that takes the current session out of sessionState and, if one was
 * present, passes it with the other captured states to cleanupSession.
 */
package app.media.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.dlna.RemoteIndexClient
import kotlinx.coroutines.CoroutineScope

class SessionCleanupAction(val sessionState: MutableState<RemoteSyncSession?>, val cleanupState: MutableState<Boolean>, val scope: CoroutineScope, val sessionManager: RemoteIndexClient, val context: Context, val busyState: MutableState<Boolean>, val listState: O.d0_2, val dialogState: MutableState<Boolean>, val loadingState: MutableState<Boolean>, val messageState: MutableState<Boolean>) : () -> Unit {
  override fun invoke() {
    val session : RemoteSyncSession? = sessionState.value
    // The state is cleared before cleanup starts, so a repeated invoke reads null and skips; each
    // session is handed to cleanup at most once.
    sessionState.value = null
    if(session !=null) cleanupSession(cleanupState, scope, sessionManager, context, busyState, listState, dialogState, loadingState, messageState, session)
  }
}
