/*
 * Runs a full storage cleanup, reloads the library items and measures usage before and after. It
 * sets the initial media scan flag to false and passes a result message to the callback on the
 * main thread.
 */
package app.remote

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun storageCleanup(viewModel: MediaViewModel, onResult: (String) -> Unit) {
    val storageAnalytics = viewModel.storageAnalytics
    val isTvDevice = viewModel.isTvDevice
    val usageBefore = storageAnalytics.measureUsage(isTvDevice)
    val result = storageAnalytics.cleanup(isTvDevice, true)

    viewModel.loadLibraryItems()
    // Usage is measured after reloading library items, so the comparison includes any effect of
    // that reload.
    val usageAfter = storageAnalytics.measureUsage(isTvDevice)
    // The flag is cleared even when cleanup reports an error.
    viewModel.prefs.edit()
        .putBoolean("initial_media_scan_complete", false).`apply`()

    // An error wins first, then the bytes the cleanup reports freed. After that comes the drop in
    // measured cache plus stored bytes; for example, 500 before and 300 after reports 200 freed.
    val message = when {
        result.error != null -> "Storage cleanup failed"
        (result.cacheBytesFreed + result.mediaBytesFreed) > 0L ->
            "Freed ${viewModel.formatFileSize(result.cacheBytesFreed + result.mediaBytesFreed)}"
        (usageBefore.cacheBytes + usageBefore.storedBytes) > (usageAfter.cacheBytes + usageAfter.storedBytes) ->
            "Freed ${viewModel.formatFileSize((usageBefore.cacheBytes + usageBefore.storedBytes) - (usageAfter.cacheBytes + usageAfter.storedBytes))}"
        else -> "Cache is already clean"
    }
    withContext(Dispatchers.Main) {
        onResult(message)
    }
}
