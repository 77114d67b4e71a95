package app.media.ui2

import app.compose.IntHolder
import app.compose.input.FlowState
import app.compose.input.*

/**
 * Runs MainDispatchLoop3 over the shared IntHolder inside the flow's event scope and returns when
 * that scope does.
 */
class FlowCollectCoroutine2(
    val state: IntHolder
) : suspend (FlowState) -> Unit {

    override suspend fun invoke(scope: FlowState) {
        scope.awaitEventScope { with(MainDispatchLoop3(state)) { invoke() } }
    }
}
