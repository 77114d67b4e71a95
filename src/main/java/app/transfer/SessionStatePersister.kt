/*
 * Turns the current UI state into one JSON object and saves it as a single string under
 * "session_state" in private shared preferences. The object holds the optional session, the peer
 * name, the connection state and each transfer batch with its files. Every call rewrites the whole
 * saved value rather than merging into it.
 */
package app.transfer

import android.content.Context
import androidx.compose.runtime.State
import androidx.core.content.edit
import app.transfer.BraroMexUiState
import org.json.JSONArray
import org.json.JSONObject
import app.transfer.SessionStore as BraroMexStore

class SessionStatePersister(
    private val store: BraroMexStore,
    private val state: State<BraroMexUiState>
) {
    suspend operator fun invoke() {
        // The state is read once, so every field below comes from the same snapshot.
        val s = state.value
        val prefs = store.context.getSharedPreferences("vyora_mobile_share", Context.MODE_PRIVATE)
        val json = JSONObject().apply {
            // With org.json, putting a null value removes the key, so a missing session leaves no
            // "session" entry at all; a null peerName behaves the same way.
            put("session", s.session?.let { JSONObject().apply {
                put("sessionId", it.sessionId)
                put("token", it.token)
                put("pairCode", it.pairCode)
                // Enums are written by name, so renaming a constant makes older saved text stop
                // matching it.
                put("role", it.role.name)
                put("deviceName", it.deviceName)
                put("endpointHost", it.endpointHost)
                put("endpointPort", it.endpointPort)
                put("remoteHost", it.remoteHost)
                put("remotePort", it.remotePort)
                put("remoteDeviceName", it.remoteDeviceName)
                put("createdAtMillis", it.createdAtMillis)
            }})
            put("peerName", s.peerName)
            put("connection", s.connection.name)
            put("transfers", JSONArray().apply {
                s.transfers.forEach { batch: BraroMexTransferBatch ->
                    put(JSONObject().apply {
                        put("id", batch.id)
                        put("peerName", batch.peerName)
                        put("direction", batch.direction.name)
                        put("status", batch.status.name)
                        put("speedBytesPerSecond", batch.speedBytesPerSecond)
                        put("files", JSONArray().apply {
                            // Files are nested inside their batch, so the saved JSON keeps the
                            // batch-to-file grouping.
                            batch.files.forEach { f: BraroMexTransferFile ->
                                put(JSONObject().apply {
                                    put("id", f.id)
                                    put("name", f.name)
                                    put("typeLabel", f.typeLabel)
                                    put("mimeType", f.mimeType)
                                    put("sizeBytes", f.sizeBytes)
                                    put("sourceUri", f.sourceUri)
                                    put("bytesTransferred", f.bytesTransferred)
                                    put("status", f.status.name)
                                })
                            }
                        })
                    })
                }
            })
        }
        // The core-ktx edit block applies asynchronously by default, so the write may not yet be
        // on disk when invoke returns.
        prefs.edit { putString("session_state", json.toString()) }
    }
}
