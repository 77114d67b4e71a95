package app.remote

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.json.JSONObject

/**
 * The peer connection whose events RemoteBridgeStarter handles (library and queue updates, play and
 * stop commands, status updates, sync events). Nothing in the app sends such events: the phone
 * and the TV talk over the port-9020 routes only, so the stream is empty.
 */
object PairingHolder {
    val connection = PeerConnection()
}

class PeerConnection {
    val eventFlow: Flow<PeerEvent> = emptyFlow()
}

/** One event from the peer: its type and its JSON payload. */
class PeerEvent(val eventType: String, val payload: JSONObject)
