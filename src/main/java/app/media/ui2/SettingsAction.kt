package app.media.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.remote.MediaViewModel
import app.remote.storageCleanup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The settings list's actions; the tree builds kind 4 only, the storage section's "Clean": it clears
 * the app's cache and incomplete TV downloads off the main thread (storageCleanup) and puts the
 * result in [messageState], which the clean-up row shows in place of its summary.
 */
class SettingsAction(
    val viewModel: MediaViewModel,
    val context: Context,
    val messageState: MutableState<*>,
    val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        viewModel.viewModelScope.launch(Dispatchers.IO + viewModel.exceptionHandler) {
            storageCleanup(viewModel) { message -> (messageState as MutableState<String>).value = message }
        }
    }
}
