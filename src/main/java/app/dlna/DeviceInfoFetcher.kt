/*
 * Asks a host on the local network for its device description over plain HTTP and turns the JSON
 * reply into a DeviceInfo, or returns null when the host does not answer as the expected app.
 */
package app.dlna

import android.util.Log
import okhttp3.Request
import org.json.JSONObject

internal class DeviceInfoFetcher(
    private val host: String,
    private val port: Int,
    private val clients: RemoteIndexClient,
) {

    suspend fun fetch(): DeviceInfo? {
        val url = "http://$host:$port/device"
        val request = Request.Builder()
            .url(url)
            .build()

        return try {
            clients.lanClient.newCall(request).execute().use { response ->
                if (!response.isSuccessful) return null
                val json = JSONObject(response.body?.string().orEmpty())
                // A missing app field reads as an empty string and fails this check, so any other
                // HTTP server on that port is rejected rather than listed.
                if (json.optString("app") != "vyora") return null
                DeviceInfo(
                    port = json.optInt("port", port),
                    name = json.optString("name", "Vyora Device"),
                    isTv = json.optBoolean("isTv", false),
                    remoteAccessEnabled = json.optBoolean("remoteAccessEnabled", false),
                )
            }
        } catch (error: Exception) {
            // Network and JSON errors are logged and turned into null, so callers cannot tell an
            // offline host from a parse failure.
            Log.w(clients.logTag, "Device info unavailable at $url", error)
            null
        }
    }
}
