/*
 * Runs ConnectionState(holder) as the block on Dispatchers.IO and logs whether it finished or
 * threw.
 */
package app.media.scan

import android.util.Log
import com.example.core.storage.MediaScannerService
import app.util.MultiRoleHolder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MediaScanRunner(private val service: MediaScannerService) {

    suspend fun run() {
        try {
            val holder = MultiRoleHolder(service.applicationContext, service.repository)
            withContext(
                Dispatchers.IO, ConnectionState(holder)
            )
            Log.d(service.tag, "Scan finished successfully")
        } catch (e: Exception) {
            // Rethrowing cancellation lets coroutine cancellation propagate instead of being
            // logged as a crash.
            if (e is CancellationException) throw e
            Log.e(service.tag, "Scanning thread crashed", e)
        } finally {
            // Sits in finally so the service stops on success, failure or cancellation.
            service.stopSelf()
        }
    }
}
