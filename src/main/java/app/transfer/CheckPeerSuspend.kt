/*
 * Re-resolves a paired peer on the local network, then either reports failure through shared
 * Compose states or hands an updated session to a callback. The suspend function asks
 * LocalAddressFinder to resolve the session with its pair code. The CheckPeerSuspend wrapper casts
 * its untyped arguments to the expected types and returns a coroutine block that only calls the
 * suspend function.
 */
package app.transfer

import androidx.compose.runtime.MutableState
import app.braromex.discovery.LocalAddressFinder
import app.braromex.model.BraroMexLocalSession as LocalSession
import app.braromex.model.BraroMexPairPayload as PairPayload

suspend fun checkPeerSuspend(peer: LocalSession, onResult: (LocalSession, String) -> Unit, busy: MutableState<Boolean>, checking: MutableState<Boolean>, errorMessage: MutableState<String?>, pairing: PairPayload) {
    // The lookup suspends; null means the peer did not answer.
    val resolvePeer = LocalAddressFinder.resolveSession(peer, peer.pairCode)
    // On failure both the busy and checking flags are cleared so the UI leaves its waiting state,
    // and onResult is not called.
    if (resolvePeer == null) {
        busy.value = false
        checking.value = false
        errorMessage.value = "Sender phone did not respond. Keep both phones on the same network."
    } else {
        val name = resolvePeer.name
        // Network fields come from the fresh lookup and everything else is kept from the old
        // session. A blank resolved name falls back to the pairing's device name, then to "Paired
        // phone" when that is blank too.
        val resolvedPeer = peer.copy(
            host = resolvePeer.host, port = resolvePeer.port, token = resolvePeer.token,
            deviceId = resolvePeer.deviceId, platform = resolvePeer.platform,
            deviceName = if (name.isBlank()) { pairing.deviceName.ifBlank { "Paired phone" } } else { name })
        // The same fallback is computed again, so the name passed here always equals the session's
        // deviceName.
        onResult(resolvedPeer, if (name.isBlank()) { pairing.deviceName.ifBlank { "Paired phone" } } else { name })
    }
}

/**
 * The peer check as the coroutine block ShareScreenLambda kind 3 launches (its R8 suspend lambda):
 * checkPeerSuspend with the scan's states; onResult gets the resolved session and its name.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun CheckPeerSuspend(
    peer: LocalSession,
    onResult: Function2<*, *, *>,
    busy: MutableState<*>,
    checking: MutableState<*>,
    errorMessage: MutableState<*>,
    pairing: PairPayload,
    completion: kotlin.coroutines.Continuation<*>?,
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
    checkPeerSuspend(
        peer, { session, name -> (onResult as (Any?, Any?) -> Any?)(session, name) }, busy as MutableState<Boolean>,
        checking as MutableState<Boolean>, errorMessage as MutableState<String?>, pairing,
    )
}
