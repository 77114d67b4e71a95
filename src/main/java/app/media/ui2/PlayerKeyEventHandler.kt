/*
 * Turns key-down events from a remote or keyboard into player actions, returning true when a key
 * is consumed. Two constructors pick the mode. The one taking a MediaItem gives kind 0, where
 * Back, arrows, confirm keys, media keys and Menu drive navigation, playback and item selection.
 * The one taking a message counter gives kind 1, a seek mode where Left and Right seek by 10000
 * and confirm keys toggle playback. Media keys and seek-mode keys first call focusControl with a
 * shared block of button and state references plus an action label, then act on the controller or
 * seekBy. All fields are read-only; everything the handler changes lives in the MutableState
 * objects passed in, which it shares with whoever built it.
 */
package app.media.ui2

import android.content.Context
import android.view.KeyEvent
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.compose.util.focusControl
import app.compose.util.formatDuration
import app.compose.util.handleBack
import app.compose.util.playbackActive
import app.compose.util.seekBy
import app.compose.util.showControls
import app.compose.util.showSeekMessage
import app.remote.MediaViewModel
import app.ui.shape.KeyMapper
import com.example.domain.model.MediaItem
import com.example.domain.model.MediaType
import kotlinx.coroutines.CoroutineScope
import app.input.KeyCodes
import app.input.KeyEventWrapper
import app.input.MathUtils

/**
 * Implements (Any) -> Boolean so it can be handed over directly as a key-event callback; the
 * argument type is only checked by the cast in invoke.
 */
internal class PlayerKeyEventHandler : (Any) -> Boolean {
    /**
     * Holds a MediaItem for kind 0 or the message counter for kind 1; each branch of invoke casts
     * it to the type its own constructor stored.
     */
    private val target: Any
    /**
     * Fixed by the constructor: 1 for the message-counter form, 0 for the MediaItem form.
     */
    private val kind: Int
    private val playerController: MediaViewModel
    /**
     * Forwarded to focusControl on every media and seek key; the handler launches nothing on it
     * itself.
     */
    private val scope: CoroutineScope
    /**
     * A non-null value here, such as the "more" set by Menu, makes kind 0 arrow and confirm keys
     * pass through unconsumed.
     */
    private val playerState: MutableState<Any?>
    /**
     * When true, kind 0 leaves arrows and confirm keys unconsumed; it is also passed to
     * handleBack, showControls and focusControl.
     */
    private val isSeeking: MutableState<Boolean>
    /**
     * Forwarded to focusControl and, in seek mode, to showSeekMessage; this class never reads or
     * writes it directly.
     */
    private val controlsState: MutableState<Boolean>
    /**
     * Bumped by one each time kind 0 lets an arrow or confirm key pass through; also handed to
     * handleBack, showControls, focusControl and showSeekMessage.
     */
    private val focusState: MutableIntState
    private val context: Context
    /**
     * previousButton through volumeButton, ten references in all, are never read here; they are
     * only forwarded to focusControl, in the same positions in every call.
     */
    private val previousButton: Any
    private val nextButton: Any
    private val playButton: Any
    private val pauseButton: Any
    private val seekBackButton: Any
    private val seekForwardButton: Any
    private val speedButton: Any
    private val rewindIcon: Any
    private val forwardIcon: Any
    private val volumeButton: Any
    private val controlsShown: MutableState<Boolean>
    /**
     * Read through playbackActive to gate Play and Pause in kind 0; in seek mode it is only
     * forwarded to seekBy.
     */
    private val isPlaying: MutableState<Boolean>
    private val positionState: MutableState<Boolean>
    /**
     * A plain Long fixed at construction, so every seek made by this instance hands seekBy the
     * same positionMs.
     */
    private val positionMs: Long
    /**
     * Forwarded only to seekBy, in different argument positions in the two modes.
     */
    private val seekState: MutableState<Boolean>
    /**
     * playlist, lastAction, volumeLevel and volumeLevelIntState are only forwarded to seekBy;
     * focusRequester goes to seekBy in kind 0 and to showSeekMessage in seek mode.
     */
    private val playlist: Any
    private val lastAction: MutableState<Boolean>
    private val volumeLevel: MutableState<Boolean>
    private val volumeLevelIntState: MutableIntState
    private val focusRequester: MutableState<Boolean>

    /**
     * Builds the seek-mode handler (kind 1) and keeps messageCounter as target. Its parameters
     * come in a different order from the MediaItem constructor's; for example, scope is second
     * here and seventh there, so positional calls must follow this list.
     */
    constructor(
        playerController: MediaViewModel,
        scope: CoroutineScope,
        playerState: MutableState<Any?>,
        isSeeking: MutableState<Boolean>,
        controlsState: MutableState<Boolean>,
        focusState: MutableIntState,
        context: Context,
        previousButton: Any,
        nextButton: Any,
        playButton: Any,
        pauseButton: Any,
        seekBackButton: Any,
        seekForwardButton: Any,
        speedButton: Any,
        rewindIcon: Any,
        forwardIcon: Any,
        volumeButton: Any,
        controlsShown: MutableState<Boolean>,
        isPlaying: MutableState<Boolean>,
        positionState: MutableState<Boolean>,
        positionMs: Long,
        seekState: MutableState<Boolean>,
        playlist: Any,
        lastAction: MutableState<Boolean>,
        volumeLevel: MutableState<Boolean>,
        volumeLevelIntState: MutableIntState,
        focusRequester: MutableState<Boolean>,
        messageCounter: MutableIntState
    ) {
        this.kind = 1
        this.playerController = playerController
        this.scope = scope
        this.playerState = playerState
        this.isSeeking = isSeeking
        this.controlsState = controlsState
        this.focusState = focusState
        this.context = context
        this.previousButton = previousButton
        this.nextButton = nextButton
        this.playButton = playButton
        this.pauseButton = pauseButton
        this.seekBackButton = seekBackButton
        this.seekForwardButton = seekForwardButton
        this.speedButton = speedButton
        this.rewindIcon = rewindIcon
        this.forwardIcon = forwardIcon
        this.volumeButton = volumeButton
        this.controlsShown = controlsShown
        this.isPlaying = isPlaying
        this.positionState = positionState
        this.positionMs = positionMs
        this.seekState = seekState
        this.playlist = playlist
        this.lastAction = lastAction
        this.volumeLevel = volumeLevel
        this.volumeLevelIntState = volumeLevelIntState
        this.focusRequester = focusRequester
        // showSeekMessage later casts this back to MutableIntState, so kind 1 relies on it being
        // the counter.
        this.target = messageCounter
    }

    /**
     * Builds the kind 0 handler; item.type later decides whether rewind and fast-forward seek
     * within the item or move to another item.
     */
    constructor(
        playerController: MediaViewModel,
        item: MediaItem,
        playerState: MutableState<Any?>,
        isSeeking: MutableState<Boolean>,
        focusState: MutableIntState,
        context: Context,
        scope: CoroutineScope,
        controlsState: MutableState<Boolean>,
        controlsShown: MutableState<Boolean>,
        previousButton: Any,
        nextButton: Any,
        playButton: Any,
        pauseButton: Any,
        seekBackButton: Any,
        seekForwardButton: Any,
        speedButton: Any,
        rewindIcon: Any,
        forwardIcon: Any,
        volumeButton: Any,
        isPlaying: MutableState<Boolean>,
        positionState: MutableState<Boolean>,
        seekState: MutableState<Boolean>,
        positionMs: Long,
        lastAction: MutableState<Boolean>,
        playlist: Any,
        volumeLevel: MutableState<Boolean>,
        focusRequester: MutableState<Boolean>,
        volumeLevelIntState: MutableIntState
    ) {
        this.playerController = playerController
        this.scope = scope
        this.playerState = playerState
        this.isSeeking = isSeeking
        this.controlsState = controlsState
        this.focusState = focusState
        this.context = context
        this.previousButton = previousButton
        this.nextButton = nextButton
        this.playButton = playButton
        this.pauseButton = pauseButton
        this.seekBackButton = seekBackButton
        this.seekForwardButton = seekForwardButton
        this.speedButton = speedButton
        this.rewindIcon = rewindIcon
        this.forwardIcon = forwardIcon
        this.volumeButton = volumeButton
        this.controlsShown = controlsShown
        this.isPlaying = isPlaying
        this.positionState = positionState
        this.positionMs = positionMs
        this.seekState = seekState
        this.playlist = playlist
        this.lastAction = lastAction
        this.volumeLevel = volumeLevel
        this.volumeLevelIntState = volumeLevelIntState
        this.focusRequester = focusRequester
        this.target = item
        this.kind = 0
    }

    /**
     * Returns true when the key was acted on and false otherwise, including for non-down events
     * and keys no branch matches.
     */
    override fun invoke(event: Any): Boolean {
        // The argument must be a KeyEventWrapper; any other type makes this cast throw
        // ClassCastException.
        event as KeyEventWrapper
        val keyEvent: KeyEvent = event.nativeKeyEvent
        // Only key-down events are handled
        if (MathUtils.getType(keyEvent) == 2) {
            // The native key code is mapped through KeyMapper.keyOf and compared with KeyCodes
            // constants, so both branches match on the mapped key, not the raw code.
            val key = KeyMapper.keyOf(keyEvent.getKeyCode())
            // kind 0 is the item handler; any other kind is the seek mode.
            when (kind) {
                0 -> {
                    // The kind 0 constructor always stores a MediaItem in target, and this cast
                    // depends on that.
                    val item = target as MediaItem
                    when {
                        key == KeyCodes.Back -> {
                            // Back is consumed whatever handleBack does with the controller and
                            // the player, seeking and focus states.
                            handleBack(
                                playerController,
                                playerState,
                                isSeeking,
                                focusState
                            )
                            return true
                        }
                        key == KeyCodes.DirectionLeft || key == KeyCodes.DirectionRight || key == KeyCodes.DirectionUp || key == KeyCodes.DirectionDown -> {
                            // Example: with playerState "more" after Menu, or while isSeeking is
                            // true, an arrow bumps focusState from 3 to 4 and returns false; with
                            // both clear it calls showControls and consumes the key.
                            return if (isSeeking.value || playerState.value != null) {
                                focusState.intValue = focusState.intValue + 1
                                false
                            } else {
                                // Example: with playerState null and isSeeking false, the first
                                // Left press shows the controls and is consumed rather than moving
                                // focus.
                                showControls(isSeeking, focusState, context)
                                true
                            }
                        }
                        // Same rule as the arrows; Spacebar counts as a confirm key here but not
                        // in seek mode.
                        key == KeyCodes.DirectionCenter || key == KeyCodes.Enter || key == KeyCodes.NumPadEnter || key == KeyCodes.Spacebar -> {
                            return if (isSeeking.value || playerState.value != null) {
                                focusState.intValue = focusState.intValue + 1
                                false
                            } else {
                                showControls(isSeeking, focusState, context)
                                true
                            }
                        }
                        key == KeyCodes.MediaPlay -> {
                            // Every media key first calls focusControl with the shared button and
                            // state block; only the final label changes, here "primary".
                            focusControl(
                                scope,
                                controlsState,
                                controlsShown,
                                isSeeking,
                                focusState,
                                context,
                                previousButton,
                                nextButton,
                                playButton,
                                pauseButton,
                                seekBackButton,
                                seekForwardButton,
                                speedButton,
                                rewindIcon,
                                forwardIcon,
                                volumeButton,
                                playerState,
                                "primary"
                            )
                            // playPause runs only when playbackActive reports not playing, so Play
                            // on a playing item focuses the control without pausing it.
                            if (!playbackActive(isPlaying)) {
                                val controller = playerController
                                controller.browseState.playPause()
                            }

                            return true
                        }
                        key == KeyCodes.MediaPause -> {
                            // Same focusControl call as Play; the label stays "primary" for both
                            // the play and pause keys.
                            focusControl(
                                scope,
                                controlsState,
                                controlsShown,
                                isSeeking,
                                focusState,
                                context,
                                previousButton,
                                nextButton,
                                playButton,
                                pauseButton,
                                seekBackButton,
                                seekForwardButton,
                                speedButton,
                                rewindIcon,
                                forwardIcon,
                                volumeButton,
                                playerState,
                                "primary"
                            )
                            // Mirror of Play: pause is called only when playbackActive reports
                            // playing, so Pause on a paused item does nothing beyond the focus
                            // change.
                            if (playbackActive(isPlaying)) {
                                val controller = playerController
                                controller.browseState.pause()
                            }

                            return true
                        }
                        key == KeyCodes.MediaRewind -> {
                            // Example: for an IMAGE item the label is "previous" and the key moves
                            // to the previous item; for any other type the label is "rewind" and
                            // seekBy gets -10000.
                            val action =
                                if (item.type == MediaType.IMAGE) "previous" else "rewind"
                            focusControl(
                                scope,
                                controlsState,
                                controlsShown,
                                isSeeking,
                                focusState,
                                context,
                                previousButton,
                                nextButton,
                                playButton,
                                pauseButton,
                                seekBackButton,
                                seekForwardButton,
                                speedButton,
                                rewindIcon,
                                forwardIcon,
                                volumeButton,
                                playerState,
                                action
                            )
                            if (item.type == MediaType.IMAGE) {
                                // Image items never call seekBy, so positionMs and the seek states
                                // are left untouched for them.
                                playerController.selectPrevious()
                            } else {
                                // The offset -10000L is the same one seek mode labels "-10s"; the
                                // last argument tags the seek as "rewind".
                                seekBy(
                                    positionState,
                                    seekState,
                                    positionMs,
                                    playerController,
                                    lastAction,
                                    playlist,
                                    volumeLevel,
                                    focusRequester,
                                    volumeLevelIntState,
                                    -10000L,
                                    "rewind"
                                )
                            }

                            return true
                        }
                        key == KeyCodes.MediaFastForward -> {
                            // Mirror of rewind: IMAGE items move to the next item with the label
                            // "next", and other types seek by +10000 with the label "forward".
                            val action =
                                if (item.type == MediaType.IMAGE) "next" else "forward"
                            focusControl(
                                scope,
                                controlsState,
                                controlsShown,
                                isSeeking,
                                focusState,
                                context,
                                previousButton,
                                nextButton,
                                playButton,
                                pauseButton,
                                seekBackButton,
                                seekForwardButton,
                                speedButton,
                                rewindIcon,
                                forwardIcon,
                                volumeButton,
                                playerState,
                                action
                            )
                            if (item.type == MediaType.IMAGE) {
                                playerController.selectNextItem()
                            } else {
                                // Positive offset 10000L with the tag "forward"; otherwise the
                                // same arguments as the rewind seek.
                                seekBy(
                                    positionState,
                                    seekState,
                                    positionMs,
                                    playerController,
                                    lastAction,
                                    playlist,
                                    volumeLevel,
                                    focusRequester,
                                    volumeLevelIntState,
                                    10000L,
                                    "forward"
                                )
                            }

                            return true
                        }
                        key == KeyCodes.MediaNext -> {
                            focusControl(
                                scope,
                                controlsState,
                                controlsShown,
                                isSeeking,
                                focusState,
                                context,
                                previousButton,
                                nextButton,
                                playButton,
                                pauseButton,
                                seekBackButton,
                                seekForwardButton,
                                speedButton,
                                rewindIcon,
                                forwardIcon,
                                volumeButton,
                                playerState,
                                "next"
                            )
                            // Unlike fast-forward, Next changes item for every media type, images
                            // included.
                            playerController.selectNextItem()
                            return true
                        }
                        key == KeyCodes.MediaPrevious -> {
                            focusControl(
                                scope,
                                controlsState,
                                controlsShown,
                                isSeeking,
                                focusState,
                                context,
                                previousButton,
                                nextButton,
                                playButton,
                                pauseButton,
                                seekBackButton,
                                seekForwardButton,
                                speedButton,
                                rewindIcon,
                                forwardIcon,
                                volumeButton,
                                playerState,
                                "previous"
                            )
                            // Likewise, Previous always changes item, whatever item.type is.
                            playerController.selectPrevious()
                            return true
                        }
                        // Menu shows the controls, then sets playerState to "more"; while it stays
                        // non-null, arrows and confirm keys only bump focusState and are not
                        // consumed.
                        key == KeyCodes.Menu -> {
                            showControls(isSeeking, focusState, context)
                            playerState.value = "more"
                            return true
                        }
                        else -> return false
                    }
                }
                else -> {
                    // Seek mode: left/right jump by ten seconds, confirm keys toggle playback
                    return when {
                        // Each consumed seek-mode key first calls focusControl with the label
                        // "seek", passing the states in this branch's own order, with playerState
                        // second and controlsShown just before the label.
                        key == KeyCodes.DirectionLeft -> {
                            focusControl(
                                scope,
                                playerState,
                                isSeeking,
                                controlsState,
                                focusState,
                                context,
                                previousButton,
                                nextButton,
                                playButton,
                                pauseButton,
                                seekBackButton,
                                seekForwardButton,
                                speedButton,
                                rewindIcon,
                                forwardIcon,
                                volumeButton,
                                controlsShown,
                                "seek"
                            )
                            // Relies on target being the MutableIntState from the seek-mode
                            // constructor. The message is "-10s", two spaces, then formatDuration
                            // applied to whatever seekBy returns for the -10000 seek.
                            showSeekMessage(
                                focusRequester,
                                target as MutableIntState,
                                controlsState,
                                focusState,
                                context,
                                "-10s  " + formatDuration(
                                    seekBy(
                                        isPlaying,
                                        positionState,
                                        positionMs,
                                        playerController,
                                        seekState,
                                        playlist,
                                        lastAction,
                                        volumeLevel,
                                        volumeLevelIntState,
                                        -10000L,
                                        "seek"
                                    )
                                )
                            )
                            true
                        }
                        key == KeyCodes.DirectionRight -> {
                            focusControl(
                                scope,
                                playerState,
                                isSeeking,
                                controlsState,
                                focusState,
                                context,
                                previousButton,
                                nextButton,
                                playButton,
                                pauseButton,
                                seekBackButton,
                                seekForwardButton,
                                speedButton,
                                rewindIcon,
                                forwardIcon,
                                volumeButton,
                                controlsShown,
                                "seek"
                            )
                            // Same as the Left key, with +10000 and a "+10s" prefix.
                            showSeekMessage(
                                focusRequester,
                                target as MutableIntState,
                                controlsState,
                                focusState,
                                context,
                                "+10s  " + formatDuration(
                                    seekBy(
                                        isPlaying,
                                        positionState,
                                        positionMs,
                                        playerController,
                                        seekState,
                                        playlist,
                                        lastAction,
                                        volumeLevel,
                                        volumeLevelIntState,
                                        10000L,
                                        "seek"
                                    )
                                )
                            )
                            true
                        }
                        key == KeyCodes.DirectionCenter || key == KeyCodes.Enter || key == KeyCodes.NumPadEnter -> {
                            // Same "seek" label and argument order as the Left and Right keys.
                            focusControl(
                                scope,
                                playerState,
                                isSeeking,
                                controlsState,
                                focusState,
                                context,
                                previousButton,
                                nextButton,
                                playButton,
                                pauseButton,
                                seekBackButton,
                                seekForwardButton,
                                speedButton,
                                rewindIcon,
                                forwardIcon,
                                volumeButton,
                                controlsShown,
                                "seek"
                            )
                            val controller = playerController
                            // Always toggles here, without the playbackActive check that Play and
                            // Pause use in kind 0; it goes through the same browseState object.
                            controller.browseState.playPause()
                            true
                        }
                        else -> false
                    }
                }
            }
        } else {
            // Key-up and other non-down events are left unhandled, so each press triggers at most
            // one action.
            return false
        }
    }
}
