/*
 * Keeps a paired session alive by looping until the scope is cancelled or auto-connect is turned
 * off. Each pass builds a PlaybackStateFetcher for the current address and token and reads the
 * status and playback state of the result. An authorized pass with playback resets the failure
 * count; any other pass raises it. The count drives the reconnecting state, the wait before the
 * next pass through computeDelay, and, from three failures, a re-resolve of the paired server at
 * most once a minute. A rejected status or an expired pairing removes the stored device, resets
 * state and ends the loop.
 */
package app.remote

import android.os.SystemClock
import app.dlna.ConnectionStatus
import app.dlna.PlaybackStateFetcher
import com.example.domain.model.PairedDevice
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class SessionConnectLoop(
    private val controller: MediaViewModel
) {
    suspend fun run(scope: CoroutineScope) {
        // Ref holders keep the failure count and the re-resolve deadline shared between the loop
        // body and computeDelay across passes; the deadline starts at 0, so the first re-resolve
        // is never held back.
        val failureCount = Ref.IntRef()
        val backoffUntil = Ref.LongRef()
        val receiverAddress = controller.mediaSource

        while (scope.isActive && controller.autoConnectFlow.value) {
            val currentAddress = controller.currentMediaTitle.value
            val currentToken = controller.accessToken.value

            // A blank address or token ends the loop without any state change.
            if (currentAddress.isBlank() || currentToken.isBlank()) return

            if (controller.devicePolicy.isPairingExpired(controller.lastSeekPosition)) {
                controller.apiClient.removePairedDevice(currentAddress)
                controller.resetState("Pair again to sync media")
                return
            }

            val poll = N7.A(Dispatchers.IO, PlaybackStateFetcher(currentToken, currentAddress, 9020, receiverAddress, null))

            if (poll.status == ConnectionStatus.REJECTED) {
                controller.apiClient.removePairedDevice(currentAddress)
                controller.resetState("Pair again to connect")
                return
            }

            val playback = poll.playbackState
            if (poll.status == ConnectionStatus.AUTHORIZED && playback != null) {
                // Read before the reset so later steps can tell a recovery from a steady
                // connection.
                val hadFailures = failureCount.element > 0
                failureCount.element = 0
                controller.updateConnectionState(false, true)

                val queueStatus = controller.queueFlow.value
                // While the queue status starts with any of these prefixes (ignoring case), the
                // ready or preparing state is left as it is.
                val isQueueBusy = queueStatus.startsWith("Syncing", true) ||
                        queueStatus.startsWith("Synced", true) ||
                        queueStatus.startsWith("Waiting for phone media", true)

                val isTv = controller.isTv
                if (!isQueueBusy) {
                    // A TV takes readiness from its own home-mode flag; other devices use the
                    // readiness reported in the playback state.
                    val isReady = if (isTv) controller.isHomeMode else playback.isReady
                    controller.setConnectionState(
                        if (isReady) MediaTypeKind.READY else MediaTypeKind.PREPARING,
                        if (isReady) "Connected" else "Preparing TV..."
                    )
                }
                controller.authFlow.value = controller.resolveMediaState(playback)

                if (isTv) {
                    val isConnectJobActive = controller.connectJob2?.isActive == true
                    // Net effect: syncMedia runs unless there were no earlier failures and a
                    // connect job is still active.
                    if (!hadFailures && !isConnectJobActive) controller.syncMedia()
                    else if (hadFailures) controller.syncMedia()
                }

                if (isTv && hadFailures) controller.restartSyncIfReady()

                delay(computeDelay(controller, failureCount))
                continue
            }

            failureCount.element++
            val hasPeer = controller.hasActiveSession()
            val isTv = controller.isTv

            // Example: a TV without an active session shows reconnecting from the sixth failure, a
            // phone from the fifth, and either with an active session from the tenth.
            val threshold = if (hasPeer) 10 else if (isTv) 6 else 5
            controller.updateConnectionState(true, failureCount.element >= threshold)

            // On TV, cancel the running connect job on the first failure.
            if (isTv && failureCount.element == 1) {
                controller.connectJob2?.cancel()
                controller.connectJob2 = null
            }

            if (failureCount.element >= threshold) {
                controller.setConnectionState(MediaTypeKind.RECONNECTING, "Reconnecting...")
            }

            // Re-resolve the paired device after 3+ failures, at most once per 60 seconds.
            val now = SystemClock.elapsedRealtime()
            if (failureCount.element >= 3 && now >= backoffUntil.element) {
                backoffUntil.element = now + 60_000L

                val stored = PairedDevice(
                    currentAddress,
                    controller.connectedDeviceIdState.value,
                    controller.lastSeekPosition,
                    currentToken,
                    !isTv
                )
                // Discovery is tried only off TV; a null result falls through to the normal
                // failure path.
                val resolved = controller.resolvePairedServer(stored = stored, tryDiscovery = !isTv)

                if (resolved != null) {
                    val (module, newPlayback) = resolved
                    // Only a non-TV device replaces its stored pairing, removing the old address
                    // before saving the resolved one.
                    if (!controller.isTv) {
                        controller.apiClient.removePairedDevice(currentAddress)
                        controller.apiClient.savePairedDevice(module)
                    }
                    controller.currentMediaTitle.value = module.ipAddress
                    controller.connectedDeviceIdState.value = module.deviceName
                    val isTvNow = controller.isTv
                    // A TV with an empty library is shown as preparing even after a successful
                    // re-resolve.
                    val isLibraryEmpty = isTvNow && controller.libraryFlow.value.isEmpty()
                    controller.setConnectionState(
                        if (isLibraryEmpty) MediaTypeKind.PREPARING else MediaTypeKind.READY,
                        if (isLibraryEmpty) "Preparing TV library..." else "Connected"
                    )
                    if (newPlayback != null) {
                        controller.authFlow.value = controller.resolveMediaState(newPlayback)
                    }
                    if (isTvNow) {
                        if (controller.connectJob2?.isActive != true) controller.syncMedia()
                        controller.restartSyncIfReady()
                    }
                    // A successful re-resolve counts as a recovery, so the next wait uses the
                    // zero-failure delays.
                    failureCount.element = 0
                    delay(computeDelay(controller, failureCount))
                    continue
                }
            }

            // Because the count is held at 30 here, later passes keep it at 30 and the wait stays
            // at the longest step.
            if (failureCount.element >= 30) {
                failureCount.element = 30 // cap
                controller.queueFlow.value = "Reconnecting..."
            }

            if (!controller.isTv && failureCount.element >= 45) {
                failureCount.element = 45
                controller.setConnectionState(MediaTypeKind.RECONNECTING, "Reconnecting...")
            }

            delay(computeDelay(controller, failureCount))
        }
    }

    /**
     * Picks the wait from the failure count. Example: a non-TV device in PREPARING waits 1 s
     * whatever the count; otherwise count 0 gives 3 s with an active session or 12 s without,
     * counts 1–2 give 4 s, 3–5 give 8 s, 6–11 give 15 s, and 12 or more (including the capped 30)
     * give 30 s.
     */
    private fun computeDelay(controller: MediaViewModel, count: Ref.IntRef): Long {
        return when {
            !controller.isTv && controller.readyState.value == MediaTypeKind.PREPARING -> 1_000L
            count.element == 0 && controller.hasActiveSession() -> 3_000L
            count.element == 0 -> 12_000L
            count.element < 3 -> 4_000L
            count.element < 6 -> 8_000L
            count.element < 12 -> 15_000L
            else -> 30_000L
        }
    }
}
