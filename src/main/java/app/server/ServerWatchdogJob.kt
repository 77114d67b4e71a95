package app.server

import android.util.Log
import com.example.core.server.PhoneMediaServerService
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/** Periodically restarts the embedded server while a TV pairing is active; stops the service once none is. */
internal suspend fun PhoneMediaServerService.serverWatchdogJob() {
    while (currentCoroutineContext().isActive) {
        if (!hasActivePairing()) {
            Log.d(tag, "No active TV pairing; stopping foreground phone library service")
            stopSelf()
            return
        }
        if (server == null && isPortAvailable(9020)) startServerIfPossible()
        delay(30000L)
    }
}
