package app.remote

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import org.json.JSONObject

/**
 * The peer connection whose events the remote bridge (RemoteBridgeStarter) handles: library and
 * queue updates, play and stop commands, status updates, sync events and watch progress, as the
 * paired device's /control hands them over (handleIncomingControlRequest).
 */
object PairingHolder {
    val connection = PeerConnection()
}

class PeerConnection {
    private val events = MutableSharedFlow<PeerEvent>(extraBufferCapacity = 64)
    val eventFlow: Flow<PeerEvent> = events

    /** Hands an event from the paired device to the bridge. */
    fun deliver(event: PeerEvent) = events.tryEmit(event)

    companion object {
        /** The event types the bridge handles. */
        val EVENT_TYPES = setOf("library_update", "queue_update", "play_command", "stop_playback", "status_update", "auth_denied", "sync_event", "playback_progress")
    }
}

/** One event from the peer: its type and its JSON payload. */
class PeerEvent(val eventType: String, val payload: JSONObject)
