package app.media.ui2

import androidx.lifecycle.viewModelScope
import app.remote.MediaViewModel
import app.remote.QueueStateUpdater
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Launches a queue state update in the view model's scope when the route is "Home". */
class HomeNavigationJob(
    private val route: String,
    private val viewModel: MediaViewModel
) {
    suspend fun CoroutineScope.execute() {
        // Launches in the view model's scope, not the receiver, so the update can outlive the
        // caller. If ioDispatcher is a dispatcher, it overrides Dispatchers.IO.
        if (route == "Home") viewModel.viewModelScope.launch(Dispatchers.IO + viewModel.ioDispatcher, block = QueueStateUpdater(viewModel))
    }
}
