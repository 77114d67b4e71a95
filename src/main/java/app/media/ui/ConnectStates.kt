package app.media.ui

import androidx.compose.runtime.MutableState

/** Writes a flag state (SearchCallbackBase.setBooleanState, as CameraPermissionRequest calls it). */
fun setBooleanState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
