/*
 * Packages scan-related state holders into a no-argument callback that runs a fixed sequence of
 * steps. If a positive timeout is set, it first hands the timeout, view model, scan and server
 * states and an elapsed value to PlayerControlsLayer. It then clears the error flag, and finally
 * calls the focus-reset and feedback helpers with the scanning, server and error state.
 */
package app.media.ui2

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.IntState
import app.media.ui.PlayerControlsLayer
import app.media.ui.mediaRemoteFocusFeedbackWatcher
import app.media.ui.mediaRemoteFocusResetOnScanStart
import app.remote.MediaViewModel

internal class ScanRefreshAction(
    private val timeoutMillis: Long,
    private val progress: MutableFloatState,
    private val navigator: MediaViewModel,
    private val scanning: MutableState<Boolean>,
    private val serverList: MutableLongState,
    private val selectedServerState: MutableLongState,
    private val isRefreshing: MutableState<Boolean>,
    private val lastScanTime: MutableState<Boolean>,
    private val scanStarted: MutableState<Boolean>,
    private val selectionHandler: IntState,
    private val hasError: MutableState<Boolean>,
    private val errorHost: MutableState<String>,
    private val errorMessage: MutableState<String>,
    private val retryHandler: IntState,
    private val context: android.content.Context
) : () -> kotlin.Unit {
    override fun invoke() {
        // The PlayerControlsLayer step runs only for a positive timeout. Its last argument is the
        // progress scaled by the timeout, truncated to Long: 0.25 of 8000 gives 2000.
        if (this.timeoutMillis > 0) {
            PlayerControlsLayer(this.timeoutMillis, this.navigator, this.scanning, this.serverList, this.selectedServerState, this.isRefreshing, this.lastScanTime, this.progress, this.scanStarted, this.selectionHandler, (this.progress.floatValue * this.timeoutMillis).toLong())
        }
        // The error flag is cleared before the two helpers run, so they start from a no-error
        // state.
        this.hasError.value = false
        mediaRemoteFocusResetOnScanStart(this.scanning, this.serverList)
        mediaRemoteFocusFeedbackWatcher(this.errorHost, this.errorMessage, this.retryHandler, this.context)
    }
}
