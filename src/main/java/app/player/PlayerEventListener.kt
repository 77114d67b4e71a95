/*
 * Forwards ExoPlayer callbacks into PlaybackController state. Play and pause update playingState,
 * log analytics, and start or stop a progress-polling coroutine kept in seekJob. Playback-state
 * changes drive the busy flag, progress refresh and end handling. Errors become a user-facing
 * message. Seek discontinuities reconcile the displayed position with seekTarget, and track
 * changes go to refreshTracks.
 */
package app.player

import android.util.Log
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import app.player.PlaybackController.Companion.validDuration
import app.analytics.AnalyticsService
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.math.abs

class PlayerEventListener(
    private val controller: PlaybackController,
) : Player.Listener {

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        controller.playingState.value = isPlaying
        controller.mediaItemState.value?.let { item ->
            if (isPlaying) {
                AnalyticsService.logMediaPlay(
                    PlaybackController.mediaTypeLabel(item),
                    AnalyticsService.normalizeFileExtension(item.path),
                )
            } else if (controller.player?.playbackState != Player.STATE_ENDED) {
                // Reached only when playback stopped without ending, so reaching the end of the
                // media is not logged as a pause.
                AnalyticsService.logMediaPause(PlaybackController.mediaTypeLabel(item))
            }
        }
        if (isPlaying) {
            // cancelSeek runs before seekJob is replaced, and again on pause and end; the loop
            // below repeats every 500 ms until its job is cancelled.
            controller.cancelSeek()
            // Refresh the progress periodically while playback is running.
            controller.seekJob = controller.scope.launch {
                while (isActive) {
                    controller.player?.let { controller.updateProgress() }
                    delay(500)
                }
            }
        } else {
            controller.cancelSeek()
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        // Any state other than buffering clears the busy flag, including ready, ended and idle.
        controller.busy.value = playbackState == Player.STATE_BUFFERING
        if (playbackState == Player.STATE_READY) {
            controller.updateProgress()
            return
        }
        if (playbackState == Player.STATE_ENDED) {
            controller.playingState.value = false
            // Prefer the player's duration; if it is not positive after validDuration, use the
            // last known durationState. If neither is positive, the position is left unchanged.
            val endedDuration = (controller.player?.duration ?: androidx.media3.common.C.TIME_UNSET).validDuration()
                .takeIf { it > 0L }
                ?: controller.durationState.value.takeIf { it > 0L }
            if (endedDuration != null) {
                // Pins the displayed position to the full length, so the progress bar shows
                // complete at the end.
                controller.positionState.value = endedDuration
            }
            controller.seekTarget = null
            controller.cancelSeek()
            controller.onPlaybackEnded?.invoke()
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        Log.e("VyoraPlayerController", "ExoPlayer Error: ${error.message}", error)
        AnalyticsService.logError("player_error", error.message ?: "playback_error", error)
        controller.busy.value = false
        // Used when the exception carries no message.
        controller.currentItemState.value = error.message
            ?: "This media format is not supported on this device."
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int,
    ) {
        // Other discontinuity reasons, such as automatic transitions, leave the position
        // untouched.
        if (reason == Player.DISCONTINUITY_REASON_SEEK || reason == Player.DISCONTINUITY_REASON_SEEK_ADJUSTMENT) {
            val actualPos = newPosition.positionMs.coerceAtLeast(0L)
            val target = controller.seekTarget
            // Keep showing the requested seek target while the player is still far from it.
            if (target != null && abs(actualPos - target) > 1_500L) {
                controller.positionState.value = target
            } else {
                controller.positionState.value = actualPos
                controller.seekTarget = null
            }
        }
    }

    override fun onTracksChanged(tracks: Tracks) {
        controller.refreshTracks(tracks)
    }
}
