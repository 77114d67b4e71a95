package screens

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.compose.runtime.MutableState
import app.media.ui2.DeleteMediaRequestJob
import app.remote.MediaViewModel
import com.example.domain.model.MediaItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The phone shell's effect on the view model's pending requests: items waiting to be deleted are handed
 * to the system's delete confirmation (DeleteMediaRequestJob), whose result comes back to the shell's
 * launcher.
 */
class PermissionRequestEffect(
    private val viewModel: MediaViewModel,
    private val pendingRequestsState: MutableState<*>,
    private val context: Context,
    private val launcher: ActivityResultLauncher<*>,
    private val completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    @Suppress("UNCHECKED_CAST")
    private val body: suspend CoroutineScope.() -> Unit = {
        DeleteMediaRequestJob(
            viewModel,
            pendingRequestsState as MutableState<List<MediaItem>>,
            context,
            launcher as ActivityResultLauncher<IntentSenderRequest>,
        ).run()
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        body.startCoroutineUninterceptedOrReturn(scope, continuation)
}
