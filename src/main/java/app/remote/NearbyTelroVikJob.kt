/*
 * Pairs the phone with a nearby TV in three stages: a connect-and-verify call yields a token, a
 * pairing request carrying a fresh session id is sent on the IO dispatcher, and the TV's confirmed
 * state then drives viewmodel updates that make this server the current connection. The callback
 * reports the outcome, and the selection is cleared afterwards unless pairing ended in an
 * exception.
 */
package app.remote

import android.os.Build
import android.util.Log
import app.analytics.AnalyticsService
import app.dlna.PairWithTv
import com.example.domain.model.DlnaMediaServer
import com.example.domain.model.PairedDevice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.UUID

/**
 * Pairs with a TV discovered on the local network. The pairing request
 * is sent to the TV with [PairWithTv]; only when the TV accepts and
 * confirms it is the connection stored in the viewmodel and, unless
 * running on a TV, saved as a paired device.
 *
 * [callback] is invoked with `(true, message)` on a confirmed pairing,
 * or `(false, message)` on any failure.
 */
internal class NearbyTelroVikJob(
    private val viewModel: MediaViewModel,
    private val server: DlnaMediaServer,
    private val callback: (Boolean, String) -> Unit
) {

    suspend fun run() {
        // Set once the failure handler has run; that path clears the
        // status message instead of the selection.
        var failed = false
        try {
            viewModel.queueFlow.value = "Connecting"
            val token = viewModel.connectAndVerify(
                broadcastDiscovery = true,
                ip = "",
                port = 9020
            )
            val phoneName = Build.MODEL ?: "Nimbo Phone"
            // A new session id is made on each run, and the same value goes to the TV, to the
            // confirmation fetch, to accessToken and to the saved paired device.
            val sessionId = "nimbo_nearby_${UUID.randomUUID()}"
            val result = withContext(Dispatchers.IO) {
                PairWithTv(
                    phoneName = phoneName,
                    sessionId = sessionId,
                    host = server.host,
                    port = server.port,
                    token = token,
                    client = viewModel.mediaSource
                )()
            }
            // The confirmed state is fetched only after the TV accepts, so acceptedState is null
            // either when the request was rejected or when fetchWithRetry returns null.
            val acceptedState = if (!result.accepted) {
                null
            } else {
                viewModel.fetchWithRetry(server.host, server.port, sessionId)
            }
            if (acceptedState == null) {
                AnalyticsService.logTvConnectionFailed("nearby_pairing_failed")
                // The message tells the two null cases apart: accepted but unconfirmed gives
                // "<name> did not confirm connection", while a rejection is described by
                // connectionErrorMessage from the pairing result.
                val fallbackMessage = if (result.accepted) {
                    "${server.name} did not confirm connection"
                } else {
                    viewModel.connectionErrorMessage(server.name, result)
                }
                callback(false, fallbackMessage)
                return
            }
            // A blank current title counts as a first pairing; otherwise the library is reset when
            // the stored host differs from server.host or the stored token differs from this run's
            // session id.
            val isFirstPairing = viewModel.currentMediaTitle.value.isBlank()
            if (!isFirstPairing &&
                (viewModel.currentMediaTitle.value != server.host ||
                    viewModel.accessToken.value != sessionId)
            ) {
                viewModel.resetLibrary()
            }
            // This timestamp is reused as pairedAt for the saved device, so both record the same
            // instant.
            viewModel.lastSeekPosition = System.currentTimeMillis()
            viewModel.historyList.value = server
            viewModel.currentMediaTitle.value = server.host
            viewModel.connectedDeviceIdState.value = server.name
            viewModel.accessToken.value = sessionId
            viewModel.autoConnectFlow.value = true
            viewModel.authFlow.value = viewModel.resolveMediaState(acceptedState)
            // A ready state shows the READY screen with "Connected"; otherwise the PREPARING
            // screen with "Preparing TV...".
            viewModel.setConnectionState(
                screen = if (acceptedState.ready) AdScreen.READY else AdScreen.PREPARING,
                status = if (acceptedState.ready) "Connected" else "Preparing TV..."
            )
            viewModel.mediaSource.fetchSnapshot(
                host = server.host,
                port = server.port
            )
            viewModel.bindServerInfo(server)
            viewModel.restartSync()
            viewModel.startPhoneMediaServer()
            viewModel.restartSyncIfReady()
            // On a TV the connection is neither refreshed nor saved as a paired device.
            if (!viewModel.isTv) {
                viewModel.connectionManager.refreshConnection()
                viewModel.connectionManager.savePairedDevice(
                    PairedDevice(
                        ipAddress = server.host,
                        deviceName = server.name,
                        pairedAt = viewModel.lastSeekPosition,
                        connectionToken = sessionId,
                        true
                    )
                )
            }
            AnalyticsService.logTvConnected(
                AnalyticsService.detectConnectionType(viewModel.requireApplication())
            )
            callback(true, "${server.name} connected")
        } catch (error: Exception) {
            Log.e(viewModel.logTag, "Nearby TV pairing failed", error)
            AnalyticsService.logTvConnectionFailed("nearby_pairing_exception")
            AnalyticsService.logError("nearby_tv_pairing_failed", "pairing_failed", error)
            callback(false, "Could not connect to ${server.name}")
            failed = true
            // The exception path clears the status command instead of the selection; setting
            // failed makes the finally block skip clearSelection, while the early return above
            // still clears it.
            viewModel.commandFlow.value = null
        } finally {
            if (!failed) {
                viewModel.clearSelection()
            }
        }
    }
}
