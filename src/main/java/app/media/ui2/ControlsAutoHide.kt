/*
 * Hides visible controls after 3000 ms when they are unlocked, with no error and no open dialog;
 * these conditions are checked only before the wait.
 */
package app.media.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun ControlsAutoHide(
    controlsVisible: MutableState<Boolean>,
    isLocked: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    isDialogOpen: MutableState<Boolean>
) {
    if (controlsVisible.value && !isLocked.value && errorMessage.value == null && !isDialogOpen.value) {
        delay(3000L)
        controlsVisible.value = false
    }
}
