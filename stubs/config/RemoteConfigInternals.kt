// Stand-in for Firebase Remote Config's internals, under the names the app's R8-merged callback
// (app.ads.CallbackDispatcher) uses: ConfigCache = the activated-config cache, ConfigSnapshot =
// a config container, FetchHandler = the fetcher, ConfigMetadata = its stored fetch metadata,
// RealtimeClient = the real-time update connection. No server is ever reached: fetches are
// never started and no real-time connection is opened here.
package config

import android.content.SharedPreferences
import java.io.InputStream
import java.net.HttpURLConnection
import java.util.Date
import tasks.Task

class ConfigSnapshot

class ConfigCache {
    @JvmField
    var cachedTask: Task? = null
}

class ConfigMetadata(@JvmField val prefs: SharedPreferences) {
    @JvmField
    val lock = Any()

    fun updateBackoff(failedAttempts: Int, backoffEnd: Date) {
    }

    companion object {
        @JvmField
        val CLEARED_BACKOFF = Date(-1L)
    }
}

class FetchHandler(@JvmField val metadata: ConfigMetadata) {
    /** Fetches from the server: there is none here, so the given task is handed back. */
    fun fetchFrom(task: Task, minimumFetchIntervalSeconds: Long, customHeaders: Map<*, *>): Any? = task
}

class RealtimeClient(@JvmField val metadata: ConfigMetadata) {
    @JvmField
    var inFlight = false

    @JvmField
    var remainingRetries = 8

    fun openStream(connection: HttpURLConnection): UpdateStream = UpdateStream()

    fun recordFailedAttempt(time: Date) {
    }

    fun reportFailure() {
    }

    fun scheduleReconnect() {
    }

    class UpdateStream {
        fun listen() {
        }
    }

    companion object {
        @JvmStatic
        fun closeConnection(connection: HttpURLConnection?) {
            connection?.disconnect()
        }

        @JvmStatic
        fun isRetryableStatus(code: Int): Boolean = code == 408 || code == 429 || code in 500..504

        @JvmStatic
        fun readErrorMessage(stream: InputStream?): String = stream?.bufferedReader()?.readText() ?: ""
    }
}
