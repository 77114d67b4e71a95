package app.server

import com.example.core.server.PhoneMediaServerService
import kotlinx.coroutines.flow.first

/** Sends a control command to the last paired device accepted by the pairing policy. */
internal suspend fun PhoneMediaServerService.playbackCommandJob(action: String) {
    val paired = repository.observePairedDevices().first().lastOrNull {
        pairingSessionPolicy.accepts(it)
    } ?: return
    val value = when {
        action == "back" -> "10"
        action == "forward" -> "10"
        else -> ""
    }
    client.sendControl(action, value, paired.connectionToken, paired.ipAddress)
    if (action == "stop" || action == "document_close") clearPlaybackNotification()
}
