/*
 * Runs once, without suspending, each time it is launched. If the tracked session's id matches the
 * string in peerName, it trims the UI state to unfinished transfers, empties the string set and
 * sets the screen to HOME. create copies every captured state into a fresh instance, and invoke
 * runs it at once and returns Unit whatever invokeSuspend gives.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")
package app.transfer

import androidx.compose.runtime.MutableState
import app.braromex.model.BraroMexLocalSession as LocalSession
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import o6.i_2 as SuspendLambda
import app.compose.util.CoroutineUtils.throwOnFailure

// When the tracked session ends, keeps only unfinished transfers, clears the set and returns home.
class HomeNavigationCoroutine(
    private val session: LocalSession?,
    private val peerName: MutableState<String>,
    private val shareState: MutableState<BraroMexUiState>,
    private val transfers: MutableState<Set<String>>,
    private val screen: MutableState<ScreenState>,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return HomeNavigationCoroutine(session, peerName, shareState, transfers, screen, completion)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        (create(scope, completion) as HomeNavigationCoroutine)
            .invokeSuspend(Unit)
        return Unit
    }

    override fun invokeSuspend(result: Any): Any? {
        throwOnFailure(result)
        // A null session or a null id skips every write, leaving all three states unchanged.
        if (session?.sessionId != null && session.sessionId == peerName.value) {
            shareState.value = shareState.value.withActiveTransfers()
            transfers.value = emptySet()
            screen.value = ScreenState.HOME
        }
        return Unit
    }
}
