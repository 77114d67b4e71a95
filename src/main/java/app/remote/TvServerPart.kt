package app.remote

import androidx.lifecycle.viewModelScope
import app.server.MediaServer
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

// The view model's media server and what reports to the phone's service. These name
// app.server.MediaServer and com.example.core.server.PhoneMediaServerService (TvPlaybackCollector),
// which build with the server's accept loop (app.dispatch.TaskRunner); the view model itself keeps
// the server untyped (serverHandle) so that it builds without them.

/** The server this view model runs (SessionEventHandler kind 9 makes and stops it). */
var MediaViewModel.mediaServer: MediaServer?
    get() = serverHandle as MediaServer?
    set(value) {
        serverHandle = value
    }

/**
 * Starts this device's port-9020 server with the view model's handlers, and the reports that go
 * with it; [onResult] gets whether the server runs.
 */
fun MediaViewModel.startServer(onResult: (Boolean) -> Any? = {}) {
    if (!serverRunningState.value) SessionEventHandler(this, 9).invoke(null)
    startSessionReports()
    onResult(serverRunningState.value)
}

/** Stops the server (the same toggle). */
fun MediaViewModel.stopServer() {
    if (serverRunningState.value) SessionEventHandler(this, 9).invoke(null)
}

private val reportJobs = java.util.WeakHashMap<MediaViewModel, Job>()

/**
 * On the phone, the TV's playback goes to the service's notification (TvPlaybackCollector kind 1,
 * fed with the link's readiness: ReadyStateCombiner). On the TV, the player's busy state is the
 * state's readiness while something plays (TvConnectionCollector).
 */
@Suppress("UNCHECKED_CAST")
fun MediaViewModel.startSessionReports() {
    synchronized(reportJobs) {
        if (reportJobs[this]?.isActive == true) return
        reportJobs[this] = viewModelScope.launch(exceptionHandler) {
            if (isTv) {
                TvConnectionCollector(this@startSessionReports).run()
            } else {
                val ready = ReadyStateCombiner(4, null) as suspend (Boolean, MediaTypeKind, TvPlaybackState) -> Triple<Boolean, MediaTypeKind, TvPlaybackState>
                combine(autoConnectFlow, readyState, authFlow, ready).collect(TvPlaybackCollector(this@startSessionReports, 1))
            }
        }
    }
}
