/*
 * Clears the cache through the view model's storage analytics and turns the outcome into a short
 * message. It then refreshes the view model's storage entries and cache size and passes the
 * message to the callback on the main thread. Any exception from clearing is logged and caught, so
 * the refresh and the callback still run.
 */
package app.remote

import android.util.Log

import app.dispatch2.DispatchLambda

import app.storage.StorageCleanupResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun cacheOnlyCleanup(viewModel: MediaViewModel, cleanupLambda: DispatchLambda) {
    val storageAnalytics = viewModel.storageAnalytics
    val cacheResult = try {
        val result = storageAnalytics.clearCache(0L, 0L)
        StorageCleanupResult(deletedCacheFiles = result.filesDeleted, deletedCacheBytes = result.bytesFreed)
    } catch (e: Exception) {
        Log.w("VyoraStorageCleanup", "Cache-only cleanup failed", e)
        StorageCleanupResult(error = e.message ?: "cache_cleanup_failed")
    }
    // An error is checked first; a successful clear that freed zero bytes reports the cache as
    // already clean.
    val message = if (cacheResult.error != null) {
        "Cache cleanup failed"
    } else if (cacheResult.cacheBytesFreed > 0L) {
        "Freed ${viewModel.formatFileSize(cacheResult.cacheBytesFreed)}"
    } else {
        "Cache is already clean"
    }
    viewModel.storageEntries.value = storageAnalytics.listStorageEntries()
    viewModel.cacheSizeBytes.value = storageAnalytics.measureUsage(viewModel.isTvDevice).cacheBytes
    withContext(Dispatchers.Main) {
        cleanupLambda.invoke(message)
    }
}
