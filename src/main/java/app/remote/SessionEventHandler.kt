/*
 * Maps numeric callback ids to MediaViewModel actions, casting the single untyped argument to what
 * each id expects. Most ids return Unit after calling the controller. Id 2 returns a Boolean, and
 * id 10 returns a new ActionRunnable. Id 9 toggles the embedded MediaServer: it builds and starts
 * the server, or stops it and clears related state.
 */
package app.remote

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import app.download.ResumableDownload as DownloadInfo
import app.download.DownloadStatus
import app.server.MediaServer
import app.dispatch.ActionRunnable
import com.example.domain.model.MediaItem
import com.example.domain.model.MediaType

/**
 * Dispatches a one-argument callback to the matching [MediaViewModel] method by [callbackId].
 */
class SessionEventHandler(
    private val controller: MediaViewModel,
    private val callbackId: Int,
) : (Any?) -> Any? {
    /**
     * Each cast is unchecked at the call site, so an argument of the wrong type for its id throws
     * ClassCastException.
     */
    override fun invoke(arg: Any?): Any? = when (callbackId) {
        0 -> { controller.upsertSavedDevice(arg as DownloadInfo); Unit }
        1 -> { controller.upsertSavedDevice(arg as DownloadInfo); Unit }
        // True only for a completed download that the controller also reports as accessible.
        2 -> (arg as DownloadInfo).let {
            it.status == DownloadStatus.COMPLETED && controller.isMediaAccessible(it)
        }
        3 -> {
            // "Documents" goes straight to the documents screen; any other string is first
            // selected as a tab, then the library screen is shown.
            when (arg as String) {
                "Documents" -> controller.navigateTo("documents")
                else -> { controller.selectTab(arg); controller.navigateTo("library") }
            }
            Unit
        }
        4 -> {
            // Images go to onImageSelected; every other media type goes through selectMediaItem.
            when ((arg as MediaItem).type) {
                MediaType.IMAGE -> controller.onImageSelected(arg)
                else -> controller.selectMediaItem(arg)
            }
            Unit
        }
        5 -> { controller.setSearchQuery(arg as String); Unit }
        6, 8 -> {
            val uris = arg as List<Uri>
            for (uri in uris) {
                // The first argument is true only when exactly one URI was delivered, so a
                // multi-URI batch imports each item with false.
                controller.importMediaUris(uris.size == 1, uri)
            }
            Unit
        }
        7 -> {
            val result = arg as ActivityResult
            // On any non-OK result the results list is emptied and the pending request and
            // launcher are dropped.
            if (result.resultCode == Activity.RESULT_OK) controller.loadQueuedItems(auto = true)
            else { controller.resultState.value = emptyList(); controller.pendingRequest = null; controller.pendingLauncher = null }
            Unit
        }
        9 -> {
            // The toggle does nothing when sharing is disabled; serverRunningState decides which
            // direction it goes.
            if (controller.isSharingEnabled.value) {
                val serverRunning = controller.serverRunningState
                if (serverRunning.value) {
                    // The server is stopped and its reference cleared before resources and clients
                    // are released, and the running flag is lowered last.
                    controller.mediaServer?.stop()
                    controller.mediaServer = null
                    controller.releaseServerResources()
                    controller.clearServerClients()
                    controller.updateServerStatus()
                    serverRunning.value = false
                } else {
                    val server = MediaServer(
                        ServerEventHandler(controller, 2),
                        controller::canServeMediaToClient,
                        controller::handleIncomingPairRequest,
                        controller::handleIncomingDisconnectRequest,
                        controller::handleIncomingPlayRequest,
                        controller::handleIncomingControlRequest,
                        controller::handlePlaybackStateRequest,
                        controller::handleLibraryStateRequest,
                        controller::handleQueueBatchRequest,
                        controller::stablePairingToken,
                        controller.requireApplication()
                    )
                    server.start()
                    // The address is read only after start(), then the server is stored and the
                    // phone-only hook runs before the state sync and refresh are scheduled.
                    controller.serverAddressState.value = server.serverAddress()
                    controller.onServerStarted()
                    controller.mediaServer = server
                    if (!controller.isTv) controller.onPhoneServerStarted()
                    controller.syncServerState()
                    controller.scheduleServerRefresh()
                    serverRunning.value = true
                }
            }
            Unit
        }
        // Unlike the other ids, this returns an ActionRunnable with id 11 instead of performing an
        // action, and the argument is ignored.
        10 -> ActionRunnable(controller, 11)
        11 -> { controller.setSearchQuery2(arg as String); Unit }
        12 -> { controller.setPlayerFlag(arg as Boolean); Unit }
        13 -> { controller.setDiscoverable(arg as Boolean); Unit }
        14 -> { controller.setVolumeEnabled(arg as Boolean); Unit }
        15 -> { controller.setMuted(arg as Boolean); Unit }
        16 -> { controller.setAudioOnly(arg as Boolean); Unit }
        else -> { controller.setShuffle(arg as Boolean); Unit }
    }
}
