/*
 * Suspends in the flow's event scope, running a StateCollectLoop until that scope returns.
 */
package app.media.ui2

import app.compose.input.FlowState
import app.compose.input.*

class StateCollectCoroutine : suspend (FlowState) -> Unit {

    override suspend fun invoke(scope: FlowState) {
        scope.awaitEventScope(StateCollectLoop())
    }
}
