package viewmodel

import androidx.activity.result.ActivityResult
import app.remote.MediaViewModel
import kotlin.jvm.internal.Lambda

/**
 * Activity-result callback of the phone shell (kind 7): the system's delete confirmation has closed,
 * so the busy flag is cleared, the count deleted is told (MediaViewModel.clientHolder) and the device is
 * scanned again, which drops what was deleted from the library.
 */
class ViewModelCallback(private val viewModel: MediaViewModel, private val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        result as ActivityResult
        viewModel.setBusy(false)
        // The items PlaylistLoadAction handed to the confirmation went, or none did; whoever waits
        // for the count hears it once.
        viewModel.clientHolder?.invoke(if (result.resultCode == android.app.Activity.RESULT_OK) viewModel.pendingRequests.value.size else 0)
        viewModel.clientHolder = null
        viewModel.pendingRequests.value = emptyList()
        viewModel.refresh(rescan = true)
        return Unit
    }
}
