/*
 * Runs one of three seek commands chosen by switchId. Ids 1 and 3 target ten seconds back, 2 and 4
 * target ten seconds forward, and any other id targets 85 seconds past lastPositionState. Each
 * path computes a target and passes it to onSeekDragged. It then restarts the timeout through
 * clearAndScheduleTimeout and shows an overlay naming the jump and the formatted target. The two
 * secondary constructors only reorder arguments into the primary one, so callers with different
 * parameter orders build the same object.
 */
package app.media.ui2

import android.content.Context
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.compose.util.MediaUiUtils
import app.media.ui.clearAndScheduleTimeout
import app.media.ui.onSeekDragged
import app.media.ui.resetHideTimer
import app.media.ui.showOverlay

class SeekAction2(private val maxPositionMs: Long, private val secondaryMs: Long, private val positionState: MutableState<Long?>, private val onSeekStart: O.f0_2, private val lastPositionState: MutableState<Long?>, private val playerState: app.remote.Y0_2, private val onSeekEnd: O.f0_2, private val onSeekUpdate: MutableState<Any?>, private val onSeekCommit: MutableFloatState, private val skipState: MutableState<Any?>, private val onSkipUpdate: MutableIntState, private val messageState: MutableState<Any?>, private val onMessageUpdate: MutableIntState, private val controlsState: MutableState<Any?>, private val overlayState: MutableState<Any?>, private val onOverlayUpdate: MutableIntState, private val context: Context, private val switchId: Int) : Function0<Unit> {

    /**
     * Takes playerState before lastPositionState and onSeekStart, and maps them back into the
     * primary order.
     */
    constructor(maxPositionMs: Long, secondaryMs: Long, positionState: MutableState<Long?>, playerState: app.remote.Y0_2, lastPositionState: MutableState<Long?>, onSeekStart: O.f0_2, onSeekEnd: O.f0_2, onSeekUpdate: MutableState<Any?>, onSeekCommit: MutableFloatState, skipState: MutableState<Any?>, onSkipUpdate: MutableIntState, messageState: MutableState<Any?>, onMessageUpdate: MutableIntState, controlsState: MutableState<Any?>, overlayState: MutableState<Any?>, onOverlayUpdate: MutableIntState, context: Context, switchId: Int) : this(maxPositionMs, secondaryMs, positionState, onSeekStart, lastPositionState, playerState, onSeekEnd, onSeekUpdate, onSeekCommit, skipState, onSkipUpdate, messageState, onMessageUpdate, controlsState, overlayState, onOverlayUpdate, context, switchId)

    /**
     * Same as the constructor above, except positionState comes before secondaryMs.
     */
    constructor(maxPositionMs: Long, positionState: MutableState<Long?>, secondaryMs: Long, playerState: app.remote.Y0_2, lastPositionState: MutableState<Long?>, onSeekStart: O.f0_2, onSeekEnd: O.f0_2, onSeekUpdate: MutableState<Any?>, onSeekCommit: MutableFloatState, skipState: MutableState<Any?>, onSkipUpdate: MutableIntState, messageState: MutableState<Any?>, onMessageUpdate: MutableIntState, controlsState: MutableState<Any?>, overlayState: MutableState<Any?>, onOverlayUpdate: MutableIntState, context: Context, switchId: Int) : this(maxPositionMs, secondaryMs, positionState, onSeekStart, lastPositionState, playerState, onSeekEnd, onSeekUpdate, onSeekCommit, skipState, onSkipUpdate, messageState, onMessageUpdate, controlsState, overlayState, onOverlayUpdate, context, switchId)

    override fun invoke() {
        when (switchId) {
            1 -> {
                // With no position yet, maxPositionMs is the starting value. For example, 25000
                // gives 15000, and anything under 10000, such as 7000, gives 0, so the target
                // never goes negative.
                val current = positionState.value ?: maxPositionMs
                val target = if (current < 10000L) 0L else current - 10000L
                // The rewind paths pass secondaryMs as the first argument, while the forward and
                // intro paths pass maxPositionMs.
                onSeekDragged(secondaryMs, playerState, lastPositionState, onSeekStart, onSeekEnd, positionState, onSeekUpdate, onSeekCommit, skipState, onSkipUpdate, target)

                val message = "-10s  ${MediaUiUtils.formatDuration(target)}"

                // On every path the timeout is restarted after the seek and before the overlay is
                // shown.
                clearAndScheduleTimeout(lastPositionState, onSeekStart)
                showOverlay(messageState, onMessageUpdate, controlsState, overlayState, onOverlayUpdate, context, message)
                Unit
            }

            2 -> {
                // Forward jumps start from secondaryMs when no position is known.
                val current = positionState.value ?: secondaryMs
                // Capped at the maximum only when one is known
                val target = if (maxPositionMs > 0L) {
                    // For example, 55000 with a maximum of 60000 gives 60000. With maxPositionMs
                    // at 0 or below, 55000 becomes 65000.
                    minOf(current + 10000L, maxPositionMs)
                } else {
                    current + 10000L
                }

                onSeekDragged(maxPositionMs, playerState, lastPositionState, onSeekStart, onSeekEnd, positionState, onSeekUpdate, onSeekCommit, skipState, onSkipUpdate, target)

                val message = "+10s  ${MediaUiUtils.formatDuration(target)}"

                clearAndScheduleTimeout(lastPositionState, onSeekStart)
                showOverlay(messageState, onMessageUpdate, controlsState, overlayState, onOverlayUpdate, context, message)
                Unit
            }

            3 -> {
                // Same computation as case 1, so both switch ids rewind by ten seconds.
                val current = positionState.value ?: maxPositionMs
                val target = if (current < 10000L) 0L else current - 10000L
                onSeekDragged(secondaryMs, playerState, lastPositionState, onSeekStart, onSeekEnd, positionState, onSeekUpdate, onSeekCommit, skipState, onSkipUpdate, target)

                val message = "-10s  ${MediaUiUtils.formatDuration(target)}"

                clearAndScheduleTimeout(lastPositionState, onSeekStart)
                showOverlay(messageState, onMessageUpdate, controlsState, overlayState, onOverlayUpdate, context, message)
                Unit
            }

            4 -> {
                // Same as case 2: ten seconds forward, capped only when maxPositionMs is positive.
                val current = positionState.value ?: secondaryMs
                val target = if (maxPositionMs > 0L) {
                    minOf(current + 10000L, maxPositionMs)
                } else {
                    current + 10000L
                }

                onSeekDragged(maxPositionMs, playerState, lastPositionState, onSeekStart, onSeekEnd, positionState, onSeekUpdate, onSeekCommit, skipState, onSkipUpdate, target)

                val message = "+10s  ${MediaUiUtils.formatDuration(target)}"

                clearAndScheduleTimeout(lastPositionState, onSeekStart)
                showOverlay(messageState, onMessageUpdate, controlsState, overlayState, onOverlayUpdate, context, message)
                Unit
            }

            else -> {
                // Unlike the other paths, this one first resets the hide timer and reads its start
                // from lastPositionState. It also swaps positionState and lastPositionState in the
                // onSeekDragged and clearAndScheduleTimeout calls.
                resetHideTimer(positionState, onSeekStart)

                // Skips the intro by jumping 85 seconds ahead
                val start = lastPositionState.value ?: secondaryMs
                // For example, a start of 30000 with a maximum of 600000 gives 115000, while a
                // start of 560000 is held at 600000.
                val target = if (maxPositionMs > 0L) {
                    minOf(start + 85000L, maxPositionMs)
                } else {
                    start + 85000L
                }

                onSeekDragged(maxPositionMs, playerState, positionState, onSeekStart, onSeekEnd, lastPositionState, onSeekUpdate, onSeekCommit, skipState, onSkipUpdate, target)

                val message = "Intro skipped  ${MediaUiUtils.formatDuration(target)}"

                clearAndScheduleTimeout(positionState, onSeekStart)
                // Every path ends with the overlay, so each invocation shows its message whatever
                // target was computed.
                showOverlay(messageState, onMessageUpdate, controlsState, overlayState, onOverlayUpdate, context, message)
                Unit
            }
        }
    }
}
