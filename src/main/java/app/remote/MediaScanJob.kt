package app.remote

import android.util.Log
import app.analytics.AnalyticsService
import app.media.scan.LocalMediaScanner
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs a local media scan (see [LocalMediaScanner]), records the cache
 * version and scan completion in the preferences and reports the scan
 * to analytics. Afterwards, whether or not the scan succeeded, the busy
 * flag is cleared, the selection is cleared when [forceReset] is set,
 * and a deferred [MediaViewModel.scanStorage] call is made if
 * [MediaViewModel.closing] is set.
 *
 * [startTimeMillis] is the start time used for the reported scan
 * duration.
 */
internal class MediaScanJob(
    private val viewModel: MediaViewModel,
    private val startTimeMillis: Long,
    private val forceReset: Boolean
) {

    suspend fun run() {
        // Set before the scan starts. The finally block clears it whether the scan succeeds or
        // throws.
        viewModel.busyFlow.value = true
        try {
            withContext(Dispatchers.IO) {
                LocalMediaScanner(viewModel.preferences).scan()
            }
            // Reached only when the scan returns without throwing, so a failed scan leaves the
            // completion flag and cache version unchanged.
            viewModel.prefs.edit()
                .putInt("media_cache_version", 2)
                .putBoolean("initial_media_scan_complete", true)
                .apply()
            AnalyticsService.logDeviceScan(
                deviceCount = viewModel.homeFeedState.items.value.size,
                durationMs = System.currentTimeMillis() - startTimeMillis
            )
        } catch (error: Exception) {
            if (error is CancellationException) throw error
            Log.e(viewModel.logTag, "Scan failed", error)
            AnalyticsService.logError("device_scan_failed", "scan_failed", error)
        } finally {
            viewModel.busyFlow.value = false
            if (forceReset) {
                viewModel.clearSelection()
            }
            // The closing flag is cleared before calling scanStorage(false). Each time the flag is
            // set, this produces one deferred call rather than a repeat.
            if (viewModel.closing) {
                viewModel.closing = false
                viewModel.scanStorage(false)
            }
        }
    }
}
