package viewmodel

import androidx.activity.result.ActivityResult
import app.remote.MediaViewModel
import kotlin.jvm.internal.Lambda

/**
 * Activity-result callback of the phone shell (kind 7): the system's delete confirmation has closed,
 * so the busy flag is cleared and the library is read again, which drops what was deleted.
 */
class ViewModelCallback(private val viewModel: MediaViewModel, private val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        result as ActivityResult
        viewModel.setBusy(false)
        viewModel.refresh()
        return Unit
    }
}
