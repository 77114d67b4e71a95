/*
 * Writes a fixed Int into a state when invoked: kind 0 assigns it directly, while every other kind
 * passes the write through StateUpdates.update.
 */
package app.media.ui2

import app.compose.MutableState
import app.ui.util.StateUpdates

class PairDeviceRetryAction(
    private val value: Int,
    private val state: MutableState<Int>,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> state.value = value
            1 -> StateUpdates.update(state, value)
            else -> StateUpdates.update(state, value)
        }
    }
}
