/*
 * Builds the selection callbacks for the audio delay and aspect ratio settings. Both run the same
 * order of steps: restart the controls' hide timer, launch the store write, show an overlay
 * message, then set activeDialog to null. The store write is launched and not awaited, so the
 * overlay appears and activeDialog clears before the value is saved.
 */
package app.media.ui2

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.media.ui.resetHideTimer
import app.media.ui.showOverlay
import app.player.AspectRatio
import app.player.PlayerSettingsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * For delayMs 120 the overlay reads "Audio delay 120ms", and a negative value keeps its minus
 * sign.
 */
internal fun audioDelayAction(
    scope: CoroutineScope,
    settingsStore: PlayerSettingsStore,
    controlsVisible: MutableState<Boolean>,
    lastInteractionAt: MutableLongState,
    overlayText: MutableState<String?>,
    overlayVersion: MutableIntState,
    overlayVisible: MutableState<Boolean>,
    overlayPinned: MutableState<Boolean>,
    overlayDurationMs: MutableIntState,
    context: Context,
    activeDialog: MutableState<Any?>
): (Long) -> Unit = { delayMs ->
    resetHideTimer(controlsVisible, lastInteractionAt)
    scope.launch {
        // This runs in scope, so if scope is already cancelled the new delay is not stored,
        // although the overlay still reports it.
        settingsStore.setAudioDelay(delayMs)
    }
    showOverlay(
        overlayText,
        overlayVersion,
        overlayVisible,
        overlayPinned,
        overlayDurationMs,
        context,
        "Audio delay ${delayMs}ms"
    )
    activeDialog.value = null
}

/**
 * The overlay text is the chosen AspectRatio's label.
 */
internal fun aspectRatioAction(
    scope: CoroutineScope,
    settingsStore: PlayerSettingsStore,
    controlsVisible: MutableState<Boolean>,
    lastInteractionAt: MutableLongState,
    overlayText: MutableState<String?>,
    overlayVersion: MutableIntState,
    overlayVisible: MutableState<Boolean>,
    overlayPinned: MutableState<Boolean>,
    overlayDurationMs: MutableIntState,
    context: Context,
    activeDialog: MutableState<Any?>
): (AspectRatio) -> Unit = { aspect ->
    resetHideTimer(controlsVisible, lastInteractionAt)
    scope.launch {
        settingsStore.setAspectRatio(aspect)
    }
    showOverlay(
        overlayText,
        overlayVersion,
        overlayVisible,
        overlayPinned,
        overlayDurationMs,
        context,
        aspect.label
    )
    activeDialog.value = null
}
