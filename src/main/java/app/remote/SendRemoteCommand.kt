/*
 * Sends a command to a remote host and, when the host accepts it, mirrors the effect locally: the
 * connection label, brightness, seek, and playback status read back from port 9020. Stop resets
 * playback and queue state instead, and rejected commands outside the legacy set log a cast_failed
 * event.
 */
package app.remote

import android.os.Bundle
import android.os.SystemClock
import app.analytics.AnalyticsService
import kotlinx.coroutines.delay

/**
 * Commands whose rejection is not logged to analytics.
 */
private val LEGACY_NO_CONTROL_INFO = setOf("stop", "seek", "forward", "back")

suspend fun MediaViewModel.sendRemoteCommand(
    host: String,
    command: String,
    value: String,
    token: String,
    onResult: (Boolean) -> Unit,
    refreshAfter: Boolean,
) {
    try {
        val accepted = remoteClient.sendCommand(host, command, value, token)
        if (accepted) {
            // Keeps that controller label, and any other value becomes Connected.
            if (queueFlow.value !in listOf("Vyora app controller")) queueFlow.value = "Connected"
            if (command in listOf("brightness", "brightness_up", "brightness_down")) applyBrightnessCommand(command, value)
            if (command in listOf("seek", "forward", "back", "skip_intro")) {
                applySeekAction(command, value)
            }
            // Stop calls onResult itself and returns, so the onResult call below is not reached a
            // second time.
            if (command == "stop") {
                playbackStatus.value = defaultPlaybackSnapshot()
                _playbackQueueState.value = TvQueueState()
                onResult(true)
                return
            }
            // These commands skip the status read below, and brightness and seek state was already
            // applied above.
            val isKeyCommand = command in listOf(
                "dpad_left", "dpad_right", "dpad_up", "dpad_down", "dpad_center", "ok", "enter", "menu", "delete",
                "clear_text", "append_text", "type_text", "search_text", "page_previous", "page_next", "volume_up",
                "volume_down", "mute", "brightness", "brightness_up", "brightness_down", "seek", "forward", "back",
                "skip_intro"
            )
            if (command == "document_open") {
                // Poll the status until the document is shown, an error state appears or the deadline passes.
                val deadline = SystemClock.elapsedRealtime() + 8000L
                while (true) {
                    delay(180L)
                    val it = remoteClient.fetchStatus(host, 9020, token)
                    if (it != null) {
                        val restored = fromTvStatus(it)
                        playbackStatus.value = restored
                        // Stops once the requested URL is playing or the status reports any
                        // non-blank state.
                        if (it.playing && it.streamUrl == value) break
                        if (!it.state.isBlank()) break
                    }
                    if (SystemClock.elapsedRealtime() >= deadline) break
                }
            } else if (!isKeyCommand) {
                // Waits briefly and reads the status once; a null status leaves playbackStatus
                // unchanged.
                delay(60L)
                remoteClient.fetchStatus(host, 9020, token)?.let {
                    playbackStatus.value = fromTvStatus(it)
                }
            }
        } else if (command !in LEGACY_NO_CONTROL_INFO) {
            val bundle = Bundle()
            bundle.putString("reason", AnalyticsService.sanitizeName("control_rejected"))
            AnalyticsService.logEvent(bundle, "cast_failed")
        }
        // Reached for every command except stop, accepted or not; thrown errors skip it.
        onResult(accepted)
    } finally {
        // Runs on every exit, including the early return after "stop" and thrown errors.
        if (refreshAfter) requestCurrentAppState()
    }
}
