package app.media.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Writes a flag state (SearchCallbackBase.setBooleanState, as CameraPermissionRequest calls it). */
fun setBooleanState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * The reconnecting banner's confirm buttons (ConnectionLambda_3/_4 in app/media/ui2/T_2.kt): [kind] 2
 * disconnects the paired TV; 10 also forgets every stored TV pairing. [state] is the card's state the
 * buttons are built with; they leave it as it is.
 */
class ViewModelStateAction(
    private val viewModel: app.remote.MediaViewModel,
    @Suppress("unused") private val state: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.disconnect(true)
        if (kind == 10) viewModel.viewModelScope.launch(viewModel.exceptionHandler) { viewModel.refreshConnection() }
    }
}
