/*
 * Restores a saved pairing by deleting stored devices whose pairedAt passes isValidDevice, picking
 * a trusted device of the opposite role, probing its session on port 9020 and connecting. Failures
 * either reset for re-pairing or keep the device shown as disconnected. Success publishes the
 * device, restarts sync and binds a server descriptor, and on a TV it also syncs media and starts
 * playback.
 */
package app.remote

import androidx.lifecycle.viewModelScope
import app.dlna.ConnectionStatus
import com.example.domain.model.DlnaMediaServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal class ListenerCallbacks(private val owner: MediaViewModel) {

    suspend fun run() {
        // On a TV targetRole is false, so only phone records match, and on a phone only TV records
        // match.
        val targetRole = !owner.isTv
        try {
            val saved = owner.repository.pairedDevices().first()
            val candidates = saved.filter { pairedDevice -> owner.devicePolicy.isValidDevice(pairedDevice.pairedAt) }
            candidates.forEach { pairedDevice -> owner.repository.deleteByIp(pairedDevice.ipAddress) }
            val candidateMobileDevices = saved.filter { pairedDevice -> owner.devicePolicy.isTrustedPairedDevice(pairedDevice) }
            // lastOrNull takes the final match in stored order, so of two trusted candidates the
            // later one wins.
            val pairedDevice = candidateMobileDevices.lastOrNull { it.isTv == targetRole }
            if (pairedDevice == null) {
                // The state is reset only while auto-connect is on; otherwise run returns with the
                // state untouched.
                if (owner.autoConnectFlow.value) {
                    owner.resetState("Pair again to connect")
                }
                return
            }

            // A rejected session token means the pairing is no longer accepted by the remote side
            val probe = owner.mediaSource.probeSession(pairedDevice.connectionToken, pairedDevice.ipAddress, 9020)
            if (probe.status == ConnectionStatus.REJECTED) {
                owner.repository.deleteByIp(pairedDevice.ipAddress)
                owner.resetState("Pair again to connect")
                return
            }

            val expectTv = targetRole
            val connectionResult = owner.connectToDeviceInternal(pairedDevice, expectTv)
            // Null means no connection, so the details stay shown, auto-connect turns off and the
            // state becomes DISCONNECTED.
            if (connectionResult == null) {
                owner.activeDeviceIp.value = pairedDevice.ipAddress
                owner.deviceName.value = pairedDevice.deviceName
                owner.pairingCode.value = pairedDevice.connectionToken
                owner.connectTimeMs = pairedDevice.pairedAt
                owner.autoConnectFlow.value = false
                owner.isSearching.value = false
                owner.setConnectionState(ConnectionState.DISCONNECTED, "Phone offline - tap Reconnect")
                owner.commandFlow.value = null
                return
            }

            val connectedPairedDevice = connectionResult.first
            val playbackState = connectionResult.second
            owner.activeDeviceIp.value = connectedPairedDevice.ipAddress
            owner.deviceName.value = connectedPairedDevice.deviceName
            // The token and pairing time come from the stored record, while the address and name
            // come from the connected one.
            owner.pairingCode.value = pairedDevice.connectionToken
            owner.connectTimeMs = pairedDevice.pairedAt
            owner.autoConnectFlow.value = true
            // A TV enters PREPARING with a library message, and a phone goes straight to READY.
            owner.setConnectionState(if (owner.isTv) ConnectionState.PREPARING else ConnectionState.READY, if (owner.isTv) "Preparing TV library..." else "Connected")
            if (playbackState != null) {
                owner.authFlow.value = owner.toMediaState(playbackState)
            }
            owner.restartSync()
            owner.startPhoneMediaServer()
            // The connected host and port 9020 form both the id suffix and the /device location
            // URL.
            val dlnaMediaServer = DlnaMediaServer(
                id = "vyora_restored_${connectedPairedDevice.ipAddress}:9020",
                name = owner.deviceName.value,
                location = "http://${connectedPairedDevice.ipAddress}:9020/device",
                host = connectedPairedDevice.ipAddress,
                port = 9020,
                serverHeader = if (targetRole) "Vyora Restored TV" else "Vyora Restored Phone",
                isSimulated = false
            )
            owner.mediaSource.fetchServerInfo(connectedPairedDevice.ipAddress, 9020)
            owner.bindServerInfo(dlnaMediaServer)
            owner.historyList.value = dlnaMediaServer
            // The stored pairing is only rewritten when the device answered from a new address
            if (connectedPairedDevice.ipAddress != pairedDevice.ipAddress) {
                // The delete comes before the upsert so the old address is not kept as a second
                // record.
                owner.repository.deleteByIp(pairedDevice.ipAddress)
                owner.repository.upsert(connectedPairedDevice)
            }
            // The download retry is launched on the view model's dispatcher and not awaited, so
            // playback starts without waiting for it.
            if (owner.isTv) {
                owner.syncMedia()
                if (owner.isTv) {
                    owner.viewModelScope.launch(owner.dispatcher) {
                        RetryFailedDownloads(owner).run()
                    }
                }

                owner.playMediaItem()
            }

            owner.restartSyncIfReady()
        } finally {
            owner.connectJob3 = null
        }
    }
}
