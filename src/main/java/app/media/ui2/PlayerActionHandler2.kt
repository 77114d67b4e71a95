/*
 * Handles three player interactions in one callback class, with the behavior fixed by the variant
 * each secondary constructor passes. Variant 0 applies a SubtitleTrack picked in the subtitle
 * dialog, 1 turns a tap Offset into a ten-second seek back or forward depending on which half of
 * the input area was hit, and 2 clears drag tracking and resets zoom. Every constructor fills the
 * fourteen untyped slots in its own order and invoke casts them back per variant, so reordering
 * any constructor argument means updating the matching casts or invoke fails with
 * ClassCastException.
 */
package app.media.ui2

import android.content.Context
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import app.compose.util.formatDuration
import app.media.ui.closeSubtitleDialog
import app.media.ui.isLocked
import app.media.ui.resetZoom
import app.media.ui.showControls
import app.media.ui.showMessage
import app.media.ui.showSeekFeedback
import app.player.PlayerSettings
import app.player.PlayerSettingsStore
import app.player.SubtitleTrack
import app.player.ZoomAnimation
import app.player.*
import app.remote.MediaViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Each variant stores different values in the shared slots; the slot names follow variant 1.
class PlayerActionHandler2 private constructor(
    private val variant: Int,
    private val inputScope: Any,
    private val messageState: Any,
    private val seekIndicator: Any,
    private val controlsVisible: MutableState<Any?>,
    private val seekIndicatorCounter: Any,
    private val duration: Any,
    private val messageCounter: MutableState<*>,
    private val controlsState: MutableState<Any?>,
    private val context: Any,
    private val pendingSeekPosition: MutableState<Any?>,
    private val currentPosition: MutableState<Any?>,
    private val onSeek: MutableState<Any?>,
    private val controlsCounter: MutableIntState
) : (Any?) -> Unit {

    /**
     * Variant 2: dragX, dragY and pointerCount go into inputScope, messageState and seekIndicator,
     * and lockState goes into controlsVisible for the isLocked check. The remaining nine
     * arguments, from scaleAnimation to counter, fill the slots that invoke passes to resetZoom in
     * this same order.
     */
    constructor(
        dragX: Ref.FloatRef, dragY: Ref.FloatRef, pointerCount: Ref.IntRef,
        lockState: MutableState<Any?>, scaleAnimation: ZoomAnimation, offsetAnimation: ZoomAnimation,
        scale: MutableFloatState, zoomState: MutableState<Any?>, offsetX: MutableFloatState,
        transformState: MutableState<Any?>, panState: MutableState<Any?>, limitState: MutableState<Any?>,
        counter: MutableIntState
    ) : this(
        2, dragX, dragY, pointerCount, lockState, scaleAnimation, offsetAnimation, scale, zoomState,
        offsetX, transformState, panState, limitState, counter
    )

    /**
     * Variant 0: viewModel, scope and settingsStore go into inputScope, messageState and duration.
     * settingsState in controlsState must hold PlayerSettings, whose subtitle path is compared
     * with the pick, and selectedSubtitle in pendingSeekPosition is set to null only when the pick
     * is applied.
     */
    constructor(
        viewModel: MediaViewModel, scope: CoroutineScope, dialogVisible: MutableState<Any?>,
        dialogCounter: MutableLongState, settingsState: MutableState<Any?>, settingsStore: PlayerSettingsStore,
        selectedSubtitle: MutableState<Any?>, messageText: MutableState<Any?>, messageId: MutableIntState,
        overlayVisible: MutableState<Any?>, overlayState: MutableState<Any?>, overlayCounter: MutableIntState,
        context: Context
    ) : this(
        0, viewModel, scope, overlayState, dialogVisible, dialogCounter, settingsStore, overlayCounter,
        settingsState, context, selectedSubtitle, messageText, overlayVisible, messageId
    )

    /**
     * Variant 1 stores each argument in the slot of the same name. Positions and duration are in
     * milliseconds, since a 10000 step is labeled 10s, and onSeek must hold a (Long) -> Unit.
     */
    constructor(
        pointerScope: PointerInputScope, controlsVisible: MutableState<Any?>, controlsState: MutableState<Any?>,
        controlsCounter: MutableIntState, context: Context, pendingSeekPosition: MutableState<Any?>,
        currentPosition: MutableState<Any?>, onSeek: MutableState<Any?>, seekIndicator: MutableState<Any?>,
        seekIndicatorCounter: MutableLongState, messageState: MutableState<Any?>, messageCounter: MutableIntState,
        duration: MutableState<Any?>
    ) : this(
        1, pointerScope, messageState, seekIndicator, controlsVisible, seekIndicatorCounter, duration,
        messageCounter, controlsState, context, pendingSeekPosition, currentPosition, onSeek, controlsCounter
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (variant) {
            // Variant 0 needs a SubtitleTrack argument, and the dialog is closed first whether or
            // not the track is then applied.
            0 -> {
                val subtitle = p1 as SubtitleTrack
                closeSubtitleDialog(controlsVisible, seekIndicatorCounter as MutableLongState)
                val currentPath = (controlsState.value as PlayerSettings).subtitle.path
                val newPath = subtitle.path
                val isCurrent = newPath == currentPath
                val overlayState = seekIndicator as MutableState<Any?>
                val overlayVisible = onSeek
                val viewModel = inputScope as MediaViewModel
                // Re-picking the active path skips the existence check and applies it again. A
                // different path whose file is missing only shows a message and leaves the
                // selection, stored settings and selectedSubtitle unchanged.
                if (!isCurrent && !viewModel.subtitleManager.subtitleFileExists(newPath)) {
                    showMessage(
                        currentPosition, controlsCounter, overlayVisible, overlayState,
                        messageCounter as MutableIntState, context as Context, "Subtitle file not found"
                    )
                } else {
                    // The track is selected in the view model at once, while saving it to the
                    // settings store happens in a coroutine launched on the stored scope.
                    viewModel.subtitleManager.selectSubtitle(subtitle.id)
                    val settingsStore = duration as PlayerSettingsStore
                    (messageState as CoroutineScope).launch { settingsStore.setSubtitle(subtitle) }
                    pendingSeekPosition.value = null
                }
                showControls(overlayVisible, overlayState, messageCounter as MutableIntState, context as Context)
            }
            1 -> {
                val offset = p1 as Offset
                val ctx = context as Context
                showControls(controlsVisible, controlsState, controlsCounter, ctx)
                // A non-null pending seek position is used as the base instead of currentPosition,
                // whose value must otherwise be a Number.
                val pending = pendingSeekPosition.value as Long?
                val position = pending ?: (currentPosition.value as Number).toLong()
                val tapX = offset.x
                val halfWidth = (inputScope as PointerInputScope).size.width / 2.0f
                val indicator = seekIndicator as MutableState<Any?>
                val indicatorCounter = seekIndicatorCounter as MutableLongState
                val message = messageState as MutableState<Any?>
                // Taps strictly left of the midpoint seek back, clamped at zero: position 7000
                // gives -3000, so target stays 0, and position 25000 gives 15000. A tap exactly at
                // halfWidth seeks forward.
                if (tapX < halfWidth) {
                    var target = 0L
                    val back = position - 10000L
                    if (back >= 0L) {
                        target = back
                    }
                    (onSeek.value as (Long) -> Unit)(target)
                    val text = "-10s  " + formatDuration(target)
                    showSeekFeedback(indicator, indicatorCounter)
                    showMessage(
                        message, messageCounter as MutableIntState, controlsVisible, controlsState,
                        controlsCounter, ctx, text
                    )
                } else {
                    val total = duration as State<*>
                    var target: Long
                    // Forward targets are capped at a positive duration: 55000 plus 10000 against
                    // a 60000 duration gives 60000. A duration of 0 or less leaves the target at
                    // position + 10000 with no cap.
                    if ((total.value as Number).toLong() > 0L) {
                        target = position + 10000L
                        val length = (total.value as Number).toLong()
                        if (target > length) {
                            target = length
                        }
                    } else {
                        target = position + 10000L
                    }
                    (onSeek.value as (Long) -> Unit)(target)
                    val text = "+10s  " + formatDuration(target)
                    showSeekFeedback(indicator, indicatorCounter)
                    showMessage(
                        message, messageCounter as MutableIntState, controlsVisible, controlsState,
                        controlsCounter, ctx, text
                    )
                }
            }
            else -> {
                (inputScope as Ref.FloatRef).element = 0.0f
                (messageState as Ref.FloatRef).element = 0.0f
                (seekIndicator as Ref.IntRef).element = 0
                // Drag offsets and pointer count are zeroed even while locked; only resetZoom is
                // skipped when isLocked reports lockState as set.
                if (!isLocked(controlsVisible)) {
                    resetZoom(
                        seekIndicatorCounter as ZoomAnimation, duration as ZoomAnimation,
                        messageCounter as MutableFloatState, controlsState, context as MutableFloatState,
                        pendingSeekPosition, currentPosition, onSeek, controlsCounter
                    )
                }
            }
        }
    }
}
