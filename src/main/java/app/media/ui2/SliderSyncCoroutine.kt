/*
 * Handles a press: it waits for the press to end and then, when no drag is active and the player
 * scale is exactly 2.0, sets the scale back to the playback speed held in preferences.
 */
package app.media.ui2

import app.compose.MutableState
import androidx.compose.foundation.gestures.PressGestureScope
import app.player.AdvancedPlayerPreferences
import app.remote.MediaViewModel
import androidx.compose.ui.geometry.Offset

class SliderSyncCoroutine(
    private val viewModel: MediaViewModel,
    private val isDragging: MutableState<Boolean>,
    private val sliderValue: MutableState<AdvancedPlayerPreferences>,
) : suspend (PressGestureScope, Offset) -> Unit {

    override suspend fun invoke(scope: PressGestureScope, position: Offset) {
        // awaitRelease throws if the press is cancelled, so the finally block runs for both
        // released and cancelled presses.
        try {
            scope.awaitRelease()
        } finally {
            // Once the press ends, restore the saved speed unless a drag took over.
            if (!isDragging.value && viewModel.playerController.scale.value == 2.0f) {
                viewModel.playerController.setScale(sliderValue.value.playbackSpeed)
            }
        }
    }
}
