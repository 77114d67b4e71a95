package app.media.ui2

import androidx.compose.runtime.MutableIntState
import app.compose.input.FlowState
import app.compose.input.*

/**
 * Runs MainDispatchLoop3 over the shared MutableIntState inside the flow's event scope and returns when
 * that scope does.
 */
class FlowCollectCoroutine2(
    val state: MutableIntState
) : suspend (FlowState) -> Unit {

    override suspend fun invoke(scope: FlowState) {
        scope.awaitEventScope { with(MainDispatchLoop3(state)) { invoke() } }
    }
}
