/*
 * Starts or restarts pairing. It replaces the session in the shared UI state with a new one from
 * ConnectionFactory, resets the peer name to the waiting text and sets the connection to PAIRING.
 */
package app.transfer

import androidx.compose.runtime.MutableState
import app.braromex.model.ConnectionRole
import app.braromex.pairing.ConnectionFactory
import app.transfer.BraroMexUiState as ConnectionUiState

// Mode 0 starts a session as host, mode 1 joins as guest, any other mode picks the role from the current step.
class PairingStarter(
    val sessionCode: String,
    val pairingState: MutableState<ConnectionUiState>,
    val stepState: MutableState<AdScreen>,
    val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                // The copy changes only session, peerName and connection; every other field of the
                // UI state, such as transfers, carries over.
                pairingState.value = pairingState.value.copy(
                    session = ConnectionFactory.create(ConnectionRole.HOST, sessionCode),
                    peerName = "Waiting for phone",
                    connection = ConnectionState.PAIRING,
                )
                // The step changes only after the pairing state is written. Mode 1 sets
                // JOIN_CONNECTION the same way.
                stepState.value = AdScreen.CREATE_CONNECTION
            }
            1 -> {
                pairingState.value = pairingState.value.copy(
                    session = ConnectionFactory.create(ConnectionRole.GUEST, sessionCode),
                    peerName = "Waiting for phone",
                    connection = ConnectionState.PAIRING,
                )
                stepState.value = AdScreen.JOIN_CONNECTION
            }
            else -> {
                // The step is read when the handler runs, not when it was created. For example, if
                // the step is JOIN_CONNECTION at invocation time, a GUEST session is made. The
                // step itself is left unchanged.
                pairingState.value = pairingState.value.copy(
                    session = ConnectionFactory.create(
                        if (stepState.value == AdScreen.CREATE_CONNECTION) ConnectionRole.HOST else ConnectionRole.GUEST,
                        sessionCode,
                    ),
                    peerName = "Waiting for phone",
                    connection = ConnectionState.PAIRING,
                )
            }
        }
    }
}
