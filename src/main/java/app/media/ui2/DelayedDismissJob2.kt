/*
 * Does nothing while the selection state is null; otherwise passes the active state and true to
 * U0.s_2.A, waits 160 ms, calls requester.b() and hands any Throwable it throws to U0.o_2.V.
 */
package app.media.ui2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import f0.*

class DelayedDismissJob2(
    private val selectionState: O.a0_2,
    private val activeState: O.a0_2,
    private val requester: f0.o_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        if (selectionState.value == null) {
            return
        }
        U0.s_2.A(activeState, true)
        delay(160L)
        try {
            requester.b()
        } catch (th: Throwable) {
            U0.o_2.V(th)
        }
    }
}
