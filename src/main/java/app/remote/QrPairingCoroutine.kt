/*
 * Pairs with a TV from scanned QR content: it parses the pairing payload, rejects emulator
 * loopback addresses, asks the TV to pair, then waits for a media state that confirms the link. On
 * confirmation it writes the TV's address, name and token into shared view-model state, starts the
 * phone media server, and records the server. On a phone it also saves the paired device. Early
 * returns and caught Exceptions reset isCommandInProgress, while the normal end and other
 * throwables call clearSelection instead.
 */
package app.remote

import android.os.Build
import android.util.Log
import app.analytics.AnalyticsService
import com.example.domain.model.DlnaMediaServer
import com.example.domain.model.PairedDevice

/** Pair with a TV using VyoraConnect QR content. */
internal suspend fun MediaViewModel.pairFromQrCode(
    qrContent: String,
    onResult: (Boolean, String) -> Unit,
) {
    try {
        val payload = dlnaRemoteHelper.parsePairingUri(qrContent)
        // A null payload means the content is not a pairing URI, so the function stops before any
        // network call.
        if (payload == null) {
            onResult(false, "This is not a VyoraConnect TV QR")
            isCommandInProgress.value = null
            return
        }
        // The verified id feeds both the emulator check and pairWithTv.
        val verifiedDeviceId = connectAndVerify(
            broadcastDiscovery = false,
            ip = payload.ipAddress,
            port = payload.port,
        )
        if (isEmulatorLoopbackAddress(payload.ipAddress, verifiedDeviceId)) {
            onResult(
                false,
                "This QR is from an Android TV emulator IP (${payload.ipAddress}). Use a real TV on the same Wi-Fi, or run phone and TV on the same reachable network.",
            )
            isCommandInProgress.value = null
            return
        }

        // Build.MODEL falls back to a fixed name when null.
        val pairResult = remoteClient.pairWithTv(
            Build.MODEL ?: "Vyora Phone",
            payload.token,
            payload.ipAddress,
            payload.port,
            verifiedDeviceId,
        )

        // A TV that rejected the pairing is not asked for confirmation.
        val mediaState = if (pairResult.success) {
            fetchWithRetry(payload.ipAddress, payload.port, payload.token)
        } else {
            null
        }
        // Null covers two cases: the TV rejected pairing, or fetchWithRetry returned no state.
        if (mediaState == null) {
            AnalyticsService.logTvConnectionFailed("confirmation_failed")
        } else {
            // The library resets only when an earlier connection exists and the IP or token
            // differs. A first connection, or re-pairing the same TV with the same token, keeps
            // it.
            if (connectedServerIp.value.isNotBlank() &&
                (connectedServerIp.value != payload.ipAddress || authToken.value != payload.token)
            ) {
                resetLibrary()
            }
            // This timestamp is reused below as pairedAt.
            lastSpeedUpdate = System.currentTimeMillis()
            connectedServerIp.value = payload.ipAddress
            connectedServerName.value = payload.deviceName
            authToken.value = payload.token
            isMediaRemoteEnabled.value = true
            dlna.value = resolveMediaState(mediaState)
            updateConnectionState(
                if (mediaState.ready) MediaTypeKind.READY else MediaTypeKind.PREPARING,
                if (mediaState.ready) "Connected" else "Preparing TV...",
            )
            refreshRemoteState()
            startPhoneMediaServer()
            // The id joins IP and port, so one IP on another port is a separate server. pairingCode
            // holds the formatted token and pairingToken the raw token.
            val server = DlnaMediaServer(
                id = "vyora_tv_${payload.ipAddress}:${payload.port}",
                name = payload.deviceName,
                location = "http://${payload.ipAddress}:${payload.port}/device",
                host = payload.ipAddress,
                port = payload.port,
                serverHeader = "Vyora Local TV",
                isSimulated = false,
                pairingCode = vaultCodeFormatter.formatVaultCode(payload.token),
                pairingToken = payload.token,
            )
            remoteClient.fetchSnapshot(payload.ipAddress, payload.port)
            rememberTvServer(server)
            connectedTvServer.value = server
            // Only a non-TV device stores the pairing, while a TV runs syncMedia instead.
            if (!isTv) {
                connectionManager.clearPendingServer()
                connectionManager.savePairedDevice(
                    PairedDevice(
                        ipAddress = payload.ipAddress,
                        deviceName = payload.deviceName,
                        pairedAt = lastSpeedUpdate,
                        connectionToken = payload.token,
                        isTv = true,
                    )
                )
            }
            if (isTv) syncMedia()
            restartSyncIfReady()
            AnalyticsService.logTvConnected(AnalyticsService.detectConnectionType(requireApplication()))
        }
        // Success is reported only when a media state arrived. The message checks a pairing
        // rejection first, then a missing confirmation.
        onResult(
            mediaState != null,
            when {
                !pairResult.success -> pairingFailureMessage(payload.deviceName, pairResult)
                mediaState == null -> "${payload.deviceName} did not confirm connection"
                else -> "${payload.deviceName} paired"
            },
        )
    } catch (e: Exception) {
        // Caught exceptions report failure and skip clearSelection.
        Log.e(logTag, "QR pairing failed", e)
        AnalyticsService.logTvConnectionFailed("qr_pairing_failed")
        AnalyticsService.logError("qr_pairing_failed", "pairing_failed", e)
        onResult(false, "Pairing failed")
        isCommandInProgress.value = null
        return
    } catch (e: Throwable) {
        // Any other Throwable clears the selection and propagates without calling onResult.
        clearSelection()
        throw e
    }
    clearSelection()
}
