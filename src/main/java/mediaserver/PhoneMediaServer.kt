package mediaserver

import android.content.Context
import app.server.MediaServer
import com.example.domain.model.MediaItem
import org.json.JSONObject

/** The phone's name for [MediaServer]: one server runs on port 9020, on the TV and on the phone. */
typealias PhoneMediaServer = MediaServer

/**
 * The server as PhoneMediaServerService builds it, from the service's own state. The phone plays
 * nothing itself and keeps no queue, so /play and /queue_batch are refused. Every handler that
 * takes a token answers only the token of the active pairing:
 * - /pair: busy (409) while a TV is paired, unless it is that TV again; the phone stores no
 *   pairing here (it pairs with the TV from its own side).
 * - /disconnect: the paired TV leaving; the notification goes back to the connected panel.
 * - /control: the service's background actions (volume, library sync).
 * - /state: an idle playback state; /library_state: the service's library state.
 */
fun PhoneMediaServer(
    libraryProvider: () -> List<MediaItem>,
    canServeMediaRequest: (String) -> Boolean,
    libraryState: () -> JSONObject,
    isTrustedToken: (String) -> Boolean,
    hasActivePairing: () -> Boolean,
    remoteAction: (String, String) -> Boolean,
    onPlaybackCleared: () -> Unit,
    pairingTokenProvider: () -> String?,
    appContext: Context
): MediaServer = MediaServer(
    libraryProvider = libraryProvider,
    canServeMediaRequest = canServeMediaRequest,
    connectHandler = { _, _, token -> !hasActivePairing() || isTrustedToken(token) },
    disconnectHandler = { token -> isTrustedToken(token).also { trusted -> if (trusted) onPlaybackCleared() } },
    playHandler = null,
    commandHandler = { action, value, token -> isTrustedToken(token) && remoteAction(action, value) },
    stateProvider = { token ->
        if (!isTrustedToken(token)) null
        else JSONObject()
            .put("activeItemId", "")
            .put("title", "")
            .put("isPlaying", false)
            .put("positionMs", 0L)
            .put("durationMs", 0L)
            .put("volume", 1.0)
            .put("error", "")
    },
    remoteStateProvider = { token -> if (isTrustedToken(token)) libraryState() else null },
    queueProvider = null,
    pairingTokenProvider = pairingTokenProvider,
    appContext = appContext
)
