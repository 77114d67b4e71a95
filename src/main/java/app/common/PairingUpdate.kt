package app.common

import androidx.compose.runtime.MutableState
import app.transfer.AdScreen
import app.transfer.BraroMexUiState
import app.transfer.ConnectionState
import app.braromex.model.BraroMexLocalSession as LocalSession

/**
 * A pairing that went through, from either side (PairedPhoneCoroutine on the phone showing the code,
 * PairCodeSubmitCoroutine or the QR check on the other): the share state takes the session, now
 * pointing at the other phone, and its name, and is CONNECTED; the route shows Connecting... until
 * the link settles (ConnectingTimeoutCoroutine). The host hears "connected" more than once: a repeat
 * for the same session changes nothing.
 */
class PairingUpdate(
    private val state: MutableState<BraroMexUiState>,
    private val kind: Int,
    private val step: MutableState<AdScreen>,
) : (Any?, Any?) -> Any? {
    override fun invoke(session: Any?, name: Any?): Any? {
        val paired = session as? LocalSession ?: return Unit
        val current = state.value
        if (current.connection == ConnectionState.CONNECTED && current.session == paired) return Unit
        state.value = current.copy(session = paired, peerName = (name as? String).orEmpty().ifBlank { "Paired phone" }, connection = ConnectionState.CONNECTED)
        step.value = AdScreen.CONNECTING
        return Unit
    }
}
