package app.transfer

import androidx.compose.runtime.MutableState
import app.braromex.discovery.LocalAddressFinder
import app.braromex.model.BraroMexLocalSession as LocalSession
import kotlinx.coroutines.CoroutineScope

/**
 * The guest's side of pairing by code: looks for the phone showing [code] on this network. Found,
 * the session takes that phone's address, token and session id and goes to [onPaired] with the
 * phone's name; not found, [submitting] is cleared and [status] says so.
 */
class PairCodeSubmitCoroutine(
    private val session: LocalSession,
    private val code: String,
    private val onPaired: (Any?, Any?) -> Any?,
    private val submitting: MutableState<Boolean>,
    private val status: MutableState<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val pairing = LocalAddressFinder.resolveSession(session, code)
        if (pairing == null) {
            submitting.value = false
            status.value = "Sender phone did not respond. Keep both phones on the same network."
            return
        }
        val name = pairing.deviceName.ifBlank { "Paired phone" }
        onPaired(
            session.copy(host = pairing.host, port = pairing.port, token = pairing.token, deviceId = pairing.deviceId, deviceName = name),
            name,
        )
    }
}
