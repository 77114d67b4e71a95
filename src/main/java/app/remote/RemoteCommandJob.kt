/*
 * Translates one remote command name and its text argument into actions on the view model, its
 * browseState player state and a PlayerSettingsStore built fresh for each stored setting. Numeric
 * and enum arguments are parsed leniently, so bad input either falls back to a default or makes
 * the branch do nothing. Commands prefixed document_ are forwarded with their argument to
 * applyDocumentCommand. Every command, handled or not, ends by showing the remote key overlay.
 */
package app.remote

import app.remote.MediaViewModel as CastViewModel
import androidx.media3.common.Player
import app.analytics.AnalyticsService
import com.example.domain.model.MediaType

internal class RemoteCommandJob(
    private val command: String,
    private val argument: String,
    private val viewModel: CastViewModel,
) {
    suspend fun execute() {
        // Unknown commands without the document_ prefix do nothing here. Among the single-line
        // branches, menu bumps a press counter, and volume_up and volume_down step by 0.08 clamped
        // to 0..1 (0.95 up gives 1.0). An unparsable seek or volume argument is ignored, while a
        // parsed volume is passed on unclamped.
        when (command) {
            "home" -> viewModel.exitPlayback("home")
            "remote_back" -> viewModel.showKeyEvent("remote_back")
            "back" -> {
                AnalyticsService.logRemoteButton("left")
                // Missing or non-numeric arguments default to 10 here and in forward; back logs as
                // left and forward as right.
                viewModel.browseState.seekBackward(argument.toIntOrNull() ?: 10)
            }
            "dpad_up",
            "dpad_down",
            "dpad_left",
            "dpad_right",
            "dpad_center",
            "ok",
            -> viewModel.showKeyEvent(command)
            "menu" -> viewModel.menuPressCount.value++
            // The phone's Type on TV card: its text, its Delete (the last character) and its Clear.
            "search_text" -> viewModel.setSearchQuery2(argument)
            "delete" -> viewModel.setSearchQuery2(viewModel.tvSearchQuery.value.dropLast(1))
            "clear_text" -> viewModel.setSearchQuery2("")
            "resume" -> {
                AnalyticsService.logRemoteButton("play")
                // For images, resume calls setSlideshowPlaying(true). For other media it toggles
                // only when paused, so repeated resumes never flip back to paused; pause mirrors
                // this.
                if (viewModel.browseState.currentItem.value?.type == MediaType.IMAGE) {
                    viewModel.setSlideshowPlaying(true)
                } else if (!viewModel.browseState.playing.value) {
                    viewModel.browseState.togglePlayback()
                }
            }
            "play_pause" -> {
                AnalyticsService.logRemoteButton("play")
                if (viewModel.browseState.currentItem.value?.type == MediaType.IMAGE) {
                    // For images, play_pause calls toggleControlsVisible instead of toggling
                    // playback.
                    viewModel.toggleControlsVisible()
                } else {
                    viewModel.browseState.togglePlayback()
                }
            }
            "pause" -> {
                AnalyticsService.logRemoteButton("pause")
                if (viewModel.browseState.currentItem.value?.type == MediaType.IMAGE) {
                    viewModel.setSlideshowPlaying(false)
                } else if (viewModel.browseState.playing.value) {
                    viewModel.browseState.togglePlayback()
                }
            }
            "stop" -> viewModel.exitPlayback(null)
            "previous" -> {
                AnalyticsService.logRemoteButton("previous")
                viewModel.playPreviousVideo()
            }
            "next" -> {
                AnalyticsService.logRemoteButton("next")
                viewModel.playNextVideo()
            }
            "forward" -> {
                AnalyticsService.logRemoteButton("right")
                viewModel.browseState.skipBy(argument.toIntOrNull() ?: 10)
            }
            "seek" ->
                argument.toLongOrNull()?.let { position ->
                    viewModel.browseState.setPosition(position)
                }
            "volume" ->
                argument.toFloatOrNull()?.let { volume ->
                    viewModel.browseState.setVolume(volume)
                }
            "volume_up" -> viewModel.browseState.setVolume((viewModel.browseState.volume.value + 0.08f).coerceIn(0f, 1f))
            "volume_down" -> viewModel.browseState.setVolume((viewModel.browseState.volume.value - 0.08f).coerceIn(0f, 1f))
            "mute" -> viewModel.browseState.setVolume(0f)
            "brightness",
            "brightness_up",
            "brightness_down",
            -> viewModel.controlBrightness(command, argument)
            "speed" -> {
                // Missing or non-numeric text gives 1.0, 5 gives 3.0 and 0.1 gives 0.25. The value
                // is applied to the player state first and then persisted.
                val speed = (argument.toFloatOrNull() ?: 1f).coerceIn(0.25f, 3f)
                viewModel.browseState.setPlaybackSpeed(speed)
                app.player.PlayerSettingsStore(
                    viewModel.requireApplication(),
                ).setPlaybackSpeed(speed)
            }
            "repeat_mode" -> {
                val repeatMode =
                    runCatching {
                        // valueOf needs the exact constant name, so unknown or differently cased
                        // text throws and falls back to OFF.
                        app.player.RepeatMode.valueOf(argument)
                    }.getOrDefault(app.player.RepeatMode.OFF)
                app.player.PlayerSettingsStore(
                    viewModel.requireApplication(),
                ).setRepeatMode(repeatMode)
                // With no player the mode is only stored; SHUFFLE maps to REPEAT_MODE_ALL, and
                // shuffle itself is left unchanged here.
                viewModel.browseState.player?.repeatMode =
                    when (repeatMode) {
                        app.player.RepeatMode.OFF -> Player.REPEAT_MODE_OFF
                        app.player.RepeatMode.REPEAT_ALL -> Player.REPEAT_MODE_ALL
                        app.player.RepeatMode.REPEAT_ONE -> Player.REPEAT_MODE_ONE
                        app.player.RepeatMode.SHUFFLE -> Player.REPEAT_MODE_ALL
                    }
            }
            "aspect_ratio" -> {
                val aspectRatio =
                    runCatching {
                        app.player.AspectRatio.valueOf(argument)
                    }.getOrDefault(app.player.AspectRatio.CROP)
                // Aspect ratio is only persisted, with CROP for unrecognized names; this branch
                // applies nothing to the player.
                app.player.PlayerSettingsStore(
                    viewModel.requireApplication(),
                ).setAspectRatio(aspectRatio)
            }
            "sleep_timer" -> viewModel.setSleepTimer(argument.toIntOrNull() ?: 0)
            "photo_slideshow_delay" -> {
                // Missing input gives 4000 and 5 becomes 5000. 500 becomes 500000 and clamps to
                // 30000, 1500 clamps to 2000, and 0 or negatives end at 2000.
                val delayMs = argument.toLongOrNull() ?: 4000L
                // Values below 1000 are taken as seconds.
                viewModel.autoHideDelayFlow.value =
                    (if (delayMs < 1000L) delayMs * 1000L else delayMs)
                        .coerceIn(2000L, 30000L)
                // When an image is showing, the controls are made visible after the delay changes.
                if (viewModel.browseState.currentItem.value?.type == MediaType.IMAGE) {
                    viewModel.controlsVisibleFlow.value = true
                }
            }
            "skip_intro" -> viewModel.browseState.skipBy(85)
            "favorite_toggle" ->
                viewModel.browseState.currentItem.value?.let {
                    viewModel.toggleFavorite(it)
                }
            "shuffle" -> {
                // Only exact lowercase true or false parse strictly, and 1 also means true, while
                // TRUE, yes or 0 give false.
                val enabled = argument.toBooleanStrictOrNull() ?: (argument == "1")
                app.player.PlayerSettingsStore(
                    viewModel.requireApplication(),
                ).setShuffleEnabled(enabled)
                // As with repeat mode, the setting is stored even when there is no player to apply
                // it to.
                viewModel.browseState.player?.shuffleModeEnabled = enabled
            }
            else -> if (command.startsWith("document_")) viewModel.applyDocumentCommand(command, argument)
        }
        viewModel.showRemoteKeyOverlay(command, argument)
    }
}
