/*
 * Reads the browser screen's state holders and passes their current values, with derived
 * connection details and callbacks, to TvBrowserScreen. Reading each .value here subscribes this
 * composable to that state, so a change to any of them recomposes it and passes fresh values down.
 * Writes go back through the view model's method references or the search callback made here.
 */
package app.media.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.dlna.DlnaStatus
import app.remote.MediaViewModel as RemoteViewModel
import app.remote.TvBrowseState
import app.ui.TvBrowserScreen
import com.example.domain.model.PairedDevice

@Composable
fun TvBrowserContent(viewModel: RemoteViewModel, tvShows: List<Any?>, movies: List<Any?>, music: List<Any?>, photos: List<Any?>, recent: List<Any?>, actions: TvBrowserActions, statusText: MutableState<String>, isConnected: MutableState<Boolean>, pairedDevices: MutableState<List<PairedDevice>>, browseItems: MutableState<List<Any?>>, browsePath: MutableState<String>, browsePage: MutableState<Int>, storageCategory: MutableState<String>, tvName: MutableState<String>, tvModel: MutableState<String>, tvIpAddress: MutableState<String>, pairingCode: MutableState<String>, isPairing: MutableState<Boolean>, isScanning: MutableState<Boolean>, errorMessage: MutableState<String>, nowPlayingTitle: MutableState<String>, nowPlayingArtist: MutableState<String>, dlnaStatus: MutableState<DlnaStatus>, searchQuery: MutableState<String>, browseState: MutableState<TvBrowseState>) {
  val status = statusText.value
  val connected = isConnected.value
  // The most recently paired device that is not a TV supplies the connection details.
  val deviceName = pairedDevices.value.lastOrNull { !it.isTv }?.deviceName ?: ""
  // Each lookup repeats the same search, so all three fields come from the same device. If no such
  // device is paired, all three are empty strings.
  val ipAddress = pairedDevices.value.lastOrNull { !it.isTv }?.ipAddress ?: ""
  val connectionToken = pairedDevices.value.lastOrNull { !it.isTv }?.connectionToken ?: ""
  val items = browseItems.value
  val path = browsePath.value
  val page = browsePage.value
  val category = storageCategory.value
  val name = tvName.value
  val model = tvModel.value
  val tvIp = tvIpAddress.value
  val code = pairingCode.value
  val pairing = isPairing.value
  val scanning = isScanning.value
  val error = errorMessage.value
  val title = nowPlayingTitle.value
  val artist = nowPlayingArtist.value
  val dlna = dlnaStatus.value
  val query = searchQuery.value
  // remember with no keys keeps one lambda instance across recompositions, so TvBrowserScreen
  // receives the same search callback each time.
  val onSearchQueryChange = remember { { value: String -> searchQuery.value = value } }
  val state = browseState.value
  // The bound references requestTvBrowsePage and setTvStorageCategory let the screen request pages
  // and change the storage category without holding its own view-model logic.
  TvBrowserScreen(status, viewModel, connected, deviceName, ipAddress, connectionToken, tvShows, movies, music, photos, recent, items, path, page, viewModel::requestTvBrowsePage, category, viewModel::setTvStorageCategory, actions, name, model, tvIp, code, pairing, scanning, error, title, artist, dlna, query, onSearchQueryChange, state)
}
