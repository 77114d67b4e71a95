/*
 * Token-checked request handlers for unpairing, a fixed idle playback state and the library state.
 * Each returns false or null when the token is not a trusted active one.
 */
package app.server

import com.example.core.server.PhoneMediaServerService
import kotlinx.coroutines.launch
import org.json.JSONObject
import pairing.PairingStore

internal class ServerRequestHandler(private val service: PhoneMediaServerService) : (String) -> Any? {
    override fun invoke(token: String): Any? {
        if (!service.isTrustedActiveToken(token)) return false
        if (token.isNotBlank()) PairingStore.save(token)
        // This runs asynchronously, so true is returned before the pairing is removed and the
        // service stops.
        service.serviceScope.launch { service.unpairDeviceJob(token) }
        return true
    }
}

/** Answers with an idle playback state for trusted tokens, null otherwise. */
internal class PlaybackStateRequestHandler(private val service: PhoneMediaServerService) : (String) -> JSONObject? {
    override fun invoke(token: String): JSONObject? {
        if (!service.isTrustedActiveToken(token)) return null
        // All values are constants, so every trusted caller sees no active item, position and
        // duration 0, and volume 1.0.
        val state = JSONObject()
        state.put("activeItemId", "")
        state.put("title", "")
        state.put("isPlaying", false)
        state.put("positionMs", 0L)
        state.put("durationMs", 0L)
        state.put("volume", 1.0)
        state.put("error", "")
        return state
    }
}

/** Answers with the library state for trusted tokens, null otherwise. */
internal class LibraryStateRequestHandler(private val service: PhoneMediaServerService) : (String) -> Any? {
    override fun invoke(token: String): Any? =
        if (service.isTrustedActiveToken(token)) service.buildLibraryState() else null
}
