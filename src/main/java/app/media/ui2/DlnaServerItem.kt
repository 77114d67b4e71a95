/*
 * Reads the connection state holders each time it composes and passes them to ConnectionCard,
 * along with a one-line summary of the connected device. Because the holders are read inside the
 * composable, a change to any of them recomposes this item. The refresh action is a method
 * reference on the player view model. The other three actions are wrapper objects built around
 * that view model, and two of them also hold the context.
 */
package app.media.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import android.content.Context
import app.remote.MediaViewModel
import app.remote.TvControlAction
import androidx.compose.foundation.lazy.LazyItemScope
import com.example.domain.model.DlnaMediaServer

class DlnaServerItem(
    private val playerState: String,
    private val viewModel: Long,
    private val player: MediaViewModel,
    private val cameraPermissionRequest: CameraPermissionRequest,
    private val deviceId: MutableState<Boolean>,
    private val state: MutableState<String>,
    private val playerLifecycleOwner: MutableState<String>,
    private val closePlayerLifecycleOwner: MutableState<String>,
    private val playerViewModel: MutableState<List<DlnaMediaServer>>,
    private val playerSettingsViewModel: MutableState<DlnaMediaServer?>,
    private val context: MutableState<Boolean>,
    private val serverForUrl: Context
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        val connected = deviceId.value
        val title = state.value
        // Blank values, including whitespace-only ones, fall back to fixed labels, so each part of
        // the summary is never empty.
        val serverNameValue = playerLifecycleOwner.value
            .let { if (it.isBlank()) "Connected" else it }
        val connectedIpAddress = state.value
            .let { if (it.isBlank()) "IP pending" else it }
        // The last part is trimmed before the blank check, and the trimmed text is what is shown.
        // The first two parts keep their surrounding spaces.
        val connectedMacAddress = closePlayerLifecycleOwner.value
            .trim()
            .takeIf { it.isNotBlank() }
            ?: "----"
        // For example, a name of "Den", a blank state and a last part of "  " give "Den - IP
        // pending - ----".
        val connectedDeviceSummary = "$serverNameValue - $connectedIpAddress - $connectedMacAddress"
        val devices = playerViewModel.value
        val selectedDevice = playerSettingsViewModel.value
        val isWifiEnabled = context.value
        ConnectionCard(connected = connected, playerState = playerState, title = title, connectedDeviceSummary = connectedDeviceSummary, devices = devices, selectedDevice = selectedDevice, isWifiEnabled = isWifiEnabled, viewModel = viewModel, refreshNearbyVyoraTvs = player::refreshNearbyVyoraTvs, cameraPermissionRequest = cameraPermissionRequest, connectToVyoraTv = TvControlAction(player, 21), connectToDlnaServer = MenuActionHandler(7, serverForUrl, player), clearSelectedVyoraTv = TvConnectLambda(serverForUrl, player))
    }
}
