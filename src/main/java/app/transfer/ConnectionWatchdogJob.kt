/*
 * Polls an active session while the shared state is CONNECTED and marks the connection LOST after
 * repeated failed pings. It ends only by returning or when the calling coroutine is cancelled.
 */
package app.transfer

import app.compose.util.CountBadge
import app.braromex.model.BraroMexLocalSession as LocalSession
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.transfer.BraroMexUiState as ConnectionUiState

suspend fun ConnectionWatchdogJob(
    session: LocalSession?,
    connectionState: MutableState<ConnectionUiState>,
) {
    // Nothing is watched unless there is a session, an established connection, a non-blank host
    // and a positive port.
    val activeSession = session ?: return
    if (connectionState.value.connection != ConnectionState.CONNECTED ||
        activeSession.remoteHost.isBlank() ||
        activeSession.remotePort <= 0
    ) {
        return
    }

    delay(5_000L)
    var failures = 0
    while (true) {
        // Checked once per round before each ping, so a state change during a delay is seen only
        // on the next round.
        if (connectionState.value.connection != ConnectionState.CONNECTED) return
        // The ping runs on the IO dispatcher, while the state check and update happen back on the
        // calling context.
        val healthy: Boolean = withContext(Dispatchers.IO) { PingSenderCoroutine(activeSession) }
        // For example, fail, fail, pass, fail leaves the count at 1.
        failures = if (healthy) 0 else failures + 1
        // Four failed pings in a row mark the connection as lost
        if (failures >= 4) {
            // Replaces the whole state value, keeping the other fields and marking the running
            // transfers as interrupted.
            connectionState.value = connectionState.value.copy(
                connection = ConnectionState.LOST,
                transfers = CountBadge.interruptTransfers(connectionState.value.transfers),
            )
            return
        }
        delay(4_000L)
    }
}
