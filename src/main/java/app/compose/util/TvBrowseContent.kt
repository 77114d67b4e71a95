package app.compose.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.dlna.DlnaStatus
import app.media.ui2.BrowseMode
import app.media.ui2.ControlsCallbacks
import app.media.ui2.TvSafeMetrics
import app.remote.MediaViewModel
import app.remote.TvBrowseState
import app.remote.TvRemoteKeyRequest
import app.ui.TvBrowserScreen

/**
 * The TV browse screen as MediaScreenContent hands it on: app.ui.TvBrowserScreen, parameter for
 * parameter, but with the TV-safe layout metrics and the phone's last remote key where
 * TvBrowserContent hands the media server's status and the browse state. The screen lays itself out
 * and takes the phone's keys from the view model, so those two are not handed on; the server's
 * status is read from the view model.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun BrowseContent(
    status: String, viewModel: MediaViewModel?, connected: Boolean, deviceName: String, ipAddress: String,
    connectionToken: String, tvShows: List<*>, movies: List<*>, music: List<*>, photos: List<*>, recent: List<*>,
    items: List<*>, path: String, page: Int, onRequestPage: ControlsCallbacks?, category: String,
    onSetCategory: ControlsCallbacks, actions: BrowseMode, name: String, model: String, tvIp: String, code: String,
    pairing: Boolean, scanning: Boolean, error: String, title: String, artist: String, metrics: TvSafeMetrics,
    query: String, onSearchQueryChange: (String?) -> Unit, keyRequest: TvRemoteKeyRequest,
) {
    val owner = viewModel ?: return
    val running by owner.serverRunningState.collectAsState()
    val address by owner.serverAddressState.collectAsState()
    TvBrowserScreen(
        status, owner, connected, deviceName, ipAddress, connectionToken, tvShows, movies, music, photos, recent, items,
        path, page, onRequestPage ?: {}, category, onSetCategory, actions, name, model, tvIp, code, pairing, scanning,
        error, title, artist, DlnaStatus(running, address), query, onSearchQueryChange, TvBrowseState(category.ifBlank { "Home" }, page),
    )
}
